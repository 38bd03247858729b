// Stand-in for AMap's search SDK (com.amap.api.services): walk and transit route planning without
// a road network. Walks follow the stand-in's route shape at walking speed; a transit plan walks to
// the station of one bus or subway line of the data nearest the start, rides to the line's station
// nearest the target and walks on; between cities it takes the train between the cities' stations.
// Answers come on the main looper.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceData;
import com.amap.api.services.core.ServiceData.City;
import com.amap.api.services.core.ServiceData.Place;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class RouteSearch {
    private static final int MAX_WALK = 100000;
    private OnRouteSearchListener listener;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public RouteSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("无效的参数");
        }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        OnRouteSearchListener l = listener;
        ServiceData.post(() -> {
            LatLonPoint from = query.fromAndTo.from, to = query.fromAndTo.to;
            int code = check(from, to);
            if (code == AMapException.CODE_AMAP_SUCCESS && distance(from, to) > MAX_WALK) {
                code = AMapException.CODE_AMAP_OVER_DIRECTION_RANGE;
            }
            if (l != null) {
                l.onWalkRouteSearched(code != AMapException.CODE_AMAP_SUCCESS ? null
                        : new WalkRouteResult(Collections.singletonList(new WalkPath(from, to)), from, to), code);
            }
        });
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        OnRouteSearchListener l = listener;
        ServiceData.post(() -> {
            LatLonPoint from = query.fromAndTo.from, to = query.fromAndTo.to;
            int code = check(from, to);
            List<BusPath> paths = new ArrayList<>();
            if (code == AMapException.CODE_AMAP_SUCCESS) {
                City start = ServiceData.nearestCity(from.getLatitude(), from.getLongitude());
                City end = ServiceData.nearestCity(to.getLatitude(), to.getLongitude());
                if (start != null && start == end) {
                    addTransit(paths, from, to, start, "150700");
                    addTransit(paths, from, to, start, "150500");
                } else if (start != null && end != null) {
                    addTrain(paths, from, to, start, end);
                }
                // Plans are always ordered by duration, shortest first; AMap's ordering follows
                // the query's mode instead, such as cheapest or least walking first.
                paths.sort(Comparator.comparingLong(BusPath::getDuration));
            }
            if (l != null) {
                l.onBusRouteSearched(code != AMapException.CODE_AMAP_SUCCESS ? null : new BusRouteResult(paths, from, to), code);
            }
        });
    }

    private static int check(LatLonPoint from, LatLonPoint to) {
        if (from == null || to == null) {
            return AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        }
        return ServiceData.outOfChina(from.getLatitude(), from.getLongitude())
                || ServiceData.outOfChina(to.getLatitude(), to.getLongitude())
                ? AMapException.CODE_AMAP_ROUTE_OUT_OF_SERVICE : AMapException.CODE_AMAP_SUCCESS;
    }

    /**
     * For each line of the given station type (150700 bus, 150500 subway), a ride between its
     * stations nearest the two ends, if it leaves less than half of the way to walk.
     */
    private static void addTransit(List<BusPath> paths, LatLonPoint from, LatLonPoint to, City city, String type) {
        Set<String> lines = new LinkedHashSet<>();
        for (Place place : city.places) {
            if (place.typeCode.equals(type)) {
                lines.addAll(Arrays.asList(place.address.split(";")));
            }
        }
        for (String line : lines) {
            List<Place> stations = new ArrayList<>();
            for (Place place : city.places) {
                if (place.typeCode.equals(type) && Arrays.asList(place.address.split(";")).contains(line)) {
                    stations.add(place);
                }
            }
            Place board = nearest(stations, from), alight = nearest(stations, to);
            if (board == alight || 2 * (distance(from, point(board)) + distance(point(alight), to)) >= distance(from, to)) {
                continue;
            }
            // the line's stations between the two, within 1 km of the straight line joining them
            List<Place> passed = new ArrayList<>();
            double length = distance(point(board), point(alight));
            for (Place s : stations) {
                double a = distance(point(board), point(s)), b = distance(point(s), point(alight));
                double along = (a * a - b * b + length * length) / (2 * length);
                if (s != board && s != alight && along > 0 && along < length
                        && Math.sqrt(Math.max(0, a * a - along * along)) < 1000) {
                    passed.add(s);
                }
            }
            passed.sort(Comparator.comparingDouble(s -> distance(point(board), point(s))));
            List<BusStationItem> pass = new ArrayList<>();
            double ride = 0;
            Place last = board;
            for (Place s : passed) {
                pass.add(station(s));
                ride += distance(point(last), point(s));
                last = s;
            }
            ride += distance(point(last), point(alight));
            boolean subway = type.equals("150500");
            double speed = subway ? ServiceData.SUBWAY : ServiceData.BUS;
            RouteBusLineItem item = new RouteBusLineItem(line + "(" + bare(board) + "--" + bare(alight) + ")",
                    subway ? "地铁线路" : "普通公交线路", station(board), station(alight), pass);
            BusStep first = new BusStep();
            first.setWalk(new RouteBusWalkItem(from, point(board)));
            first.setBusLines(new ArrayList<>(Collections.singletonList(item)));
            BusStep second = new BusStep();
            second.setWalk(new RouteBusWalkItem(point(alight), to));
            // Fares come from fixed rules here rather than the line's real tariff as in AMap's
            // answers: a bus ride is 2, and a subway ride is 3 plus 1 for each started 10 km
            // beyond 6 km, so a 17 km ride costs 5.
            float fare = subway ? 3 + (float) Math.ceil(Math.max(0, ride - 6000) / 10000) : 2;
            paths.add(path(Arrays.asList(first, second), fare, ride, ride / speed));
        }
    }

    /** The train between the cities' stations nearest the ends, with walks or taxis to and from them. */
    private static void addTrain(List<BusPath> paths, LatLonPoint from, LatLonPoint to, City start, City end) {
        Place board = nearest(trainStations(start), from), alight = nearest(trainStations(end), to);
        if (board == null || alight == null) {
            return;
        }
        double ride = distance(point(board), point(alight));
        BusStep first = new BusStep(), second = new BusStep();
        double fare = 0.45 * ride / 1000 + access(first, from, point(board)) + access(second, point(alight), to);
        double toTrain = first.getTaxi() != null ? first.getTaxi().getDuration() : first.getWalk().getDuration();
        // the first train that leaves on the hour at least 20 minutes after reaching the station
        Calendar time = Calendar.getInstance();
        // Train times are made up from the clock, the access leg and a fixed train speed, not
        // taken from a timetable as AMap's are.
        time.add(Calendar.SECOND, (int) toTrain + 20 * 60 + 3599);
        time.set(Calendar.MINUTE, 0);
        SimpleDateFormat hhmm = new SimpleDateFormat("HHmm", Locale.CHINA);
        RailwayStationItem departure = new RailwayStationItem(board.name, hhmm.format(time.getTime()), point(board));
        List<RailwayStationItem> via = new ArrayList<>();
        for (City city : ServiceData.cities()) {
            for (Place s : trainStations(city)) {
                double a = distance(point(board), point(s));
                if (city != start && city != end && a + distance(point(s), point(alight)) < ride * 1.05) {
                    Calendar at = (Calendar) time.clone();
                    at.add(Calendar.SECOND, (int) (a / ServiceData.TRAIN));
                    via.add(new RailwayStationItem(s.name, hhmm.format(at.getTime()), point(s)));
                }
            }
        }
        time.add(Calendar.SECOND, (int) (ride / ServiceData.TRAIN));
        RailwayStationItem arrival = new RailwayStationItem(alight.name, hhmm.format(time.getTime()), point(alight));
        first.setRailway(new RouteRailwayItem("高铁(" + board.name + "--" + alight.name + ")", departure, arrival, via));
        paths.add(path(Arrays.asList(first, second), (float) fare, ride, ride / ServiceData.TRAIN));
    }

    /** Walks the leg up to 2 km, else takes a taxi; returns the taxi fare. */
    private static double access(BusStep step, LatLonPoint from, LatLonPoint to) {
        double d = distance(from, to);
        if (d <= 2000) {
            step.setWalk(new RouteBusWalkItem(from, to));
            return 0;
        }
        step.setTaxi(new TaxiItem(from, to, (float) (d / ServiceData.CAR)));
        return 13 + 2.3 * Math.max(0, d - 3000) / 1000;
    }

    private static BusPath path(List<BusStep> steps, float cost, double ride, double rideSeconds) {
        BusPath path = new BusPath();
        float walk = 0;
        double seconds = rideSeconds;
        for (BusStep step : steps) {
            if (step.getWalk() != null) {
                walk += step.getWalk().getDistance();
                seconds += step.getWalk().getDuration();
            }
            if (step.getTaxi() != null) {
                seconds += step.getTaxi().getDuration();
            }
        }
        path.setSteps(new ArrayList<>(steps));
        path.setCost(Math.round(cost));
        path.setWalkDistance(walk);
        path.setBusDistance((float) ride);
        path.setDuration(Math.round(seconds));
        return path;
    }

    private static List<Place> trainStations(City city) {
        List<Place> list = new ArrayList<>();
        for (Place place : city.places) {
            if (place.typeCode.equals("150200")) {
                list.add(place);
            }
        }
        return list;
    }

    private static Place nearest(List<Place> places, LatLonPoint p) {
        Place best = null;
        for (Place place : places) {
            if (best == null || distance(p, point(place)) < distance(p, point(best))) {
                best = place;
            }
        }
        return best;
    }

    private static BusStationItem station(Place place) {
        return new BusStationItem(bare(place), point(place));
    }

    /** A station's name without its (地铁站) or (公交站). */
    private static String bare(Place place) {
        int i = place.name.indexOf('(');
        return i > 0 ? place.name.substring(0, i) : place.name;
    }

    private static LatLonPoint point(Place place) {
        return new LatLonPoint(place.lat, place.lng);
    }

    private static double distance(LatLonPoint a, LatLonPoint b) {
        return ServiceData.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    public static class FromAndTo {
        private final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    /** city, mode and nightFlag are taken as the SDK takes them; the stand-in finds the cities from the points. */
    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;

        /**
         * mode and nightFlag are dropped, so the plans are the same whatever strategy or night-bus
         * choice is asked; AMap's plans change with them.
         */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }
}
