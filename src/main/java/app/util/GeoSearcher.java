/*
 * Looks up place suggestions for a search text and city over HTTP and hands them to a callback as
 * PoiBean items with map coordinates. searchPoisAsync only moves searchPois onto a new thread.
 * searchPois fetches the JSON, parses it with Gson, and converts each result's location from Baidu
 * coordinates using one CoordinateConverter. When a result list is present, the callback runs on
 * the thread that called searchPois. When the list is absent or the request throws IOException, an
 * empty list is posted to the UI thread instead. Every callback is skipped once the activity is
 * destroyed.
 */
package app.util;

import android.app.Activity;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.entity.SearchBaiduPoiModel;
import com.pelnetra.afng2004.net.util.GsonUtil;
import com.pelnetra.afng2004.net.util.HttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeoSearcher {
    //另开线程进行查询操作
    public static void searchPoisAsync(Activity activity, String searchText, String city, PoiCallback callBack) {
        new Thread(() -> searchPois(searchText,city,activity, callBack)).start();
    }
    public interface PoiCallback{
        void onPoisLoaded(List<PoiBean> pois);
    }
    public static void searchPois(String searchText, String city, Activity activity, PoiCallback callBack){
        String searchUrl = MapUrlUtils.buildSuggestionUrl(searchText, city);
        try {
            String mapJson = HttpUtil.getJson(searchUrl);
            SearchBaiduPoiModel model = GsonUtil.fromJson(mapJson, SearchBaiduPoiModel.class);
            // A null model or any non-zero status ends the method without calling the callback at
            // all.
            if (model != null && model.getStatus() == 0) {
                List<SearchBaiduPoiModel.ResultBean> results = model.getResult();
                if (results != null) {
                    List<PoiBean> poiList = new ArrayList<>();
                    LatLng targetLatLng;
                    CoordinateConverter converter = new CoordinateConverter(activity);
                    for (int i = 0; i < results.size(); i++) {
                        PoiBean item = new PoiBean();
                        SearchBaiduPoiModel.ResultBean cItem = results.get(i);
                        // Null entries are skipped, so they never reach the list.
                        if (cItem == null){
                            continue;
                        }
                        item.setName(cItem.getName());
                        item.setAddress(cItem.getAddress());
                        // Entries without a location are dropped, so the list can be shorter than
                        // results; for example, three results with one missing location yield two
                        // PoiBeans.
                        if (cItem.getLocation() != null){
                            // The source type is set on each pass because the same converter is
                            // reused for every result.
                            converter.from(CoordinateConverter.CoordType.BAIDU);
                            converter.coord(new LatLng(cItem.getLocation().getLat(), cItem.getLocation().getLng()));
                            targetLatLng = new LatLng(converter.convert().latitude, converter.convert().longitude);
                            item.setLatitude(targetLatLng.latitude);
                            item.setLongitude(targetLatLng.longitude);
                            item.setCity(cItem.getCity());
                            poiList.add(item);
                        }
                    }
                    if (!activity.isDestroyed()) {
                        callBack.onPoisLoaded(poiList);
                    }
                }else{
                    if (!activity.isDestroyed()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onPoisLoaded(new ArrayList<>());
                            }
                        });
                    }
                }
            }
        }catch (IOException e) {
            e.printStackTrace();
            if (!activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onPoisLoaded(new ArrayList<>());
                    }
                });
            }
        }
    }


}
