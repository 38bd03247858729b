// Stand-in for AMap's navigation SDK (com.amap.api.navi): the navigation engine, which needs native
// code. Routes are calculated without a road network: legs along the meridian and the parallel (and,
// for several routes, the other corner and the straight line), lengths from real distance, time at
// driving or walking speed. Starting navigation reports the start; the stand-in does not move along
// the route. Every callback comes on the main looper.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.ServiceData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

public class AMapNavi {
    /** strategyConvert's flags (the stand-in's own numbering; negative means conflicting wishes). */
    private static final int AVOID_HIGHWAY = 2, PRIORITISE_HIGHWAY = 8, MULTIPLE_ROUTES = 16;
    private static final int MAX_WALK = 100000;
    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int nextRouteId = 12;
    private AMapNaviPath naviPath;

    private AMapNavi() {
    }

    /** The one engine; a new one tells its listeners onInitNaviSuccess. */
    public static AMapNavi getInstance(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        if (instance == null) {
            AMapNavi navi = new AMapNavi();
            navi.handler.post(() -> navi.tell(AMapNaviListener::onInitNaviSuccess));
            instance = navi;
        }
        return instance;
    }

    /** Stops and frees the engine; the next getInstance makes a new one. */
    public static void destroy() {
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
            instance.listeners.clear();
            instance = null;
        }
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** A route without a road network has no parallel roads, so the listener is never called. */
    public void addParallelRoadListener(ParallelRoadListener listener) {
    }

    /** The stand-in neither speaks nor guides, so there is nothing to voice. */
    public void setUseInnerVoice(boolean isUseInnerVoice, boolean isCallBackText) {
    }

    /**
     * The strategy for calculateDriveRoute. Avoiding congestion or tolls changes nothing without
     * traffic and toll data; avoiding highways is slower, preferring them faster.
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
            boolean prioritiseHighway, boolean multipleRoute) {
        if (prioritiseHighway && (avoidHighway || avoidCost)) {
            return -1;
        }
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? AVOID_HIGHWAY : 0) | (avoidCost ? 4 : 0)
                | (prioritiseHighway ? PRIORITISE_HIGHWAY : 0) | (multipleRoute ? MULTIPLE_ROUTES : 0);
    }

    /** Drive routes from the first start through the way points to the first end (up to 3 with MULTIPLE_ROUTES). */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (strategy < 0 || from == null || from.isEmpty() || to == null || to.isEmpty()) {
            fail(18, "请求参数非法");
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.get(0));
        double speed = ServiceData.CAR * ((strategy & AVOID_HIGHWAY) != 0 ? 0.8 : (strategy & PRIORITISE_HIGHWAY) != 0 ? 1.5 : 1);
        handler.post(() -> calculate(points, (strategy & MULTIPLE_ROUTES) != 0 ? 3 : 1, speed, "行驶"));
        return true;
    }

    /** A walk route, at most 100 km. */
    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        if (from == null || to == null) {
            fail(18, "请求参数非法");
            return false;
        }
        if (ServiceData.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude()) > MAX_WALK) {
            fail(20, "起点终点距离过长");
            return false;
        }
        handler.post(() -> calculate(Arrays.asList(from, to), 1, ServiceData.WALK, "步行"));
        return true;
    }

    /** The routes of the last calculation, by route id. */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return new HashMap<>(paths);
    }

    /** Starts navigation of the fastest route of the last calculation; naviType 1 GPS, 2 emulator. */
    public boolean startNavi(int naviType) {
        if (naviPath == null) {
            return false;
        }
        stopNavi();
        handler.postAtTime(() -> tell(l -> l.onStartNavi(naviType)), this, SystemClock.uptimeMillis());
        return true;
    }

    public void stopNavi() {
        handler.removeCallbacksAndMessages(this);
    }

    private void calculate(List<NaviLatLng> points, int count, double speed, String verb) {
        paths.clear();
        List<AMapNaviPath> routes = new ArrayList<>();
        List<String> shapes = new ArrayList<>();
        for (int kind = 0; kind < count; kind++) {
            List<NaviLatLng> coords = new ArrayList<>();
            coords.add(points.get(0));
            for (int i = 1; i < points.size(); i++) {
                NaviLatLng a = points.get(i - 1), b = points.get(i);
                List<double[]> leg = ServiceData.shape(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), kind);
                for (double[] p : leg.subList(1, leg.size())) {
                    coords.add(new NaviLatLng(p[0], p[1]));
                }
            }
            if (!shapes.contains(key(coords))) {
                shapes.add(key(coords));
                routes.add(new AMapNaviPath(coords, speed, verb));
            }
        }
        routes.sort(Comparator.comparingInt(AMapNaviPath::getAllTime));
        int[] ids = new int[routes.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = nextRouteId++;
            paths.put(ids[i], routes.get(i));
        }
        naviPath = routes.get(0);
        tell(l -> l.onCalculateRouteSuccess(ids));
        tell(l -> l.onCalculateRouteSuccess(new AMapCalcRouteResult(ids, 0, "success")));
    }

    /** The route's points to the metre, near-repeats dropped, to tell the shapes apart. */
    private static String key(List<NaviLatLng> coords) {
        StringBuilder key = new StringBuilder();
        String last = "";
        for (NaviLatLng c : coords) {
            String point = String.format("%.5f,%.5f;", c.getLatitude(), c.getLongitude());
            if (!point.equals(last)) {
                key.append(point);
            }
            last = point;
        }
        return key.toString();
    }

    private void fail(int code, String description) {
        handler.post(() -> {
            tell(l -> l.onCalculateRouteFailure(code));
            tell(l -> l.onCalculateRouteFailure(new AMapCalcRouteResult(null, code, description)));
        });
    }

    private void tell(Consumer<AMapNaviListener> call) {
        for (AMapNaviListener listener : new ArrayList<>(listeners)) {
            call.accept(listener);
        }
    }
}
