/*
 * Static helpers for the transit screens. They word seconds and metres as Chinese text, convert
 * service points into map LatLng, and reduce a BusPath to ride chips and a summary line.
 * getStepModel builds its time and distance text with formatTime and formatDistance, and
 * getRouteModels trims line names with shortName.
 */
package route;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.pelnetra.afng2004.entity.BusRouteModel;
import com.pelnetra.afng2004.entity.BusStepModel;
import com.pelnetra.afng2004.entity.BusType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns transit plans into what the route screens show, and words times and distances.
 */
public class BusPathHelper {

    /** e.g. 45秒, 12分钟, 1小时5分钟. */
    public static String formatTime(int seconds) {
        // Integer division drops the leftover seconds: 125 s gives "2分钟". 3900 s gives 65 minutes
        // and so "1小时5分钟". 3600 s gives "1小时", with the minutes part left out.
        if (seconds < 60) {
            return seconds + "秒";
        }
        int minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟");
    }

    /** e.g. 800米, 1.2公里. */
    public static String formatDistance(int metres) {
        // 999 gives "999米" and 1234 gives "1.2公里". Locale.CHINA keeps the decimal point as '.'.
        return metres < 1000 ? metres + "米" : String.format(Locale.CHINA, "%.1f公里", metres / 1000f);
    }

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /** One chip a ride, in order: lines by their short name ("1路"), trains, taxis. */
    public static List<BusRouteModel> getRouteModels(BusPath path) {
        List<BusRouteModel> models = new ArrayList<>();
        for (BusStep step : path.getSteps()) {
            // Each line item becomes a chip. A line whose type contains "地铁" is a subway, and any
            // other line is a bus.
            for (RouteBusLineItem line : step.getBusLines()) {
                models.add(new BusRouteModel(shortName(line.getBusLineName()),
                        line.getBusLineType().contains("地铁") ? BusType.subway : BusType.bus));
            }
            // Within a step the chips come in this order: bus lines, then the railway, then the
            // taxi.
            if (step.getRailway() != null) {
                models.add(new BusRouteModel(shortName(step.getRailway().getName()), BusType.railway));
            }
            if (step.getTaxi() != null) {
                models.add(new BusRouteModel("打车", BusType.taxi));
            }
        }
        return models;
    }

    /** Stations passed on all rides ("N站"), the plan's time and its walking distance ("步行N米"). */
    public static BusStepModel getStepModel(BusPath path) {
        int stations = 0;
        for (BusStep step : path.getSteps()) {
            for (RouteBusLineItem line : step.getBusLines()) {
                // Only the stations each line passes are counted. For a railway, only the via
                // stops are counted, not its departure or arrival stop.
                stations += line.getPassStationNum();
            }
            if (step.getRailway() != null) {
                stations += step.getRailway().getViastops().size();
            }
        }
        // The float duration and walking distance are truncated to int before they are formatted.
        return new BusStepModel(stations + "站", formatTime((int) path.getDuration()),
                "步行" + formatDistance((int) path.getWalkDistance()));
    }

    /** "1路(天安门东--国贸)" becomes "1路". */
    private static String shortName(String name) {
        int bracket = name.indexOf('(');
        // The test is bracket > 0, so a name that starts with '(' or has no bracket is returned
        // whole.
        return bracket > 0 ? name.substring(0, bracket) : name;
    }
}
