// Stand-in for AMap's 3D map SDK (com.amap.api.maps): the map of a MapView. The renderer needs
// native code, so it draws nothing; it keeps what the app puts on it (markers, lines, areas,
// camera, type, traffic, my-location style) and calls the app's listeners: a tap on the MapView
// shows the info window of the marker under it (within 24 dp of its position) or clicks the map at
// the tapped point, a marker's info window comes from the InfoWindowAdapter and is shown over the
// map, and the my-location layer takes fixes from the LocationSource (or, without one, from an own
// AMapLocationClient) while the map is resumed.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int LOCATION_TYPE_LOCATE = 1;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        /** Nothing registers one here: a tap on a marker shows its info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private final MapView view;
    private final List<Object> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private LocationSource locationSource;
    private boolean myLocationEnabled, locating, paused, loaded;
    private AMapLocationClient ownClient;
    private Location myLocation;
    private OnMapClickListener mapClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private Marker infoMarker;
    private View infoWindow;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /** The stand-in has no indoor maps to show. */
    public void showIndoorMap(boolean show) {
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return 19;
    }

    public float getMinZoomLevel() {
        return 3;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition p = update.change.apply(camera, width(), height(), density());
        camera = new CameraPosition(p.target, Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), p.zoom)),
                Math.max(0, Math.min(60, p.tilt)), (p.bearing % 360 + 360) % 360);
        view.requestLayout();
    }

    /** The stand-in draws nothing to animate, so the camera takes the new position at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height(), density());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, overlays::remove, this::infoWindow);
        overlays.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(overlays::remove);
        overlays.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        // As with polylines, the options are ignored, unlike AMap's SDK, where the polygon takes
        // its points, stroke and fill from them.
        Polygon polygon = new Polygon(overlays::remove);
        overlays.add(polygon);
        return polygon;
    }

    /** The markers whose positions are inside the map's view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> markers = new ArrayList<>();
        Projection projection = getProjection();
        for (Object o : overlays) {
            if (o instanceof Marker) {
                Point p = projection.toScreenLocation(((Marker) o).getPosition());
                if (p.x >= 0 && p.y >= 0 && p.x <= width() && p.y <= height()) {
                    markers.add((Marker) o);
                }
            }
        }
        return markers;
    }

    /** Removes every marker, line and area (the my-location layer stays). */
    public void clear() {
        if (infoMarker != null) {
            infoMarker.hideInfoWindow();
        }
        overlays.clear();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    /** Called once, when the map view is first laid out. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationType(int type) {
        myLocationStyle.myLocationType(type);
    }

    /** Showing my location activates the location source (or the map's own client). */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            startLocating();
        } else {
            stopLocating();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    private void startLocating() {
        if (locating || paused || !myLocationEnabled) {
            return;
        }
        locating = true;
        if (locationSource != null) {
            locationSource.activate(this::onMyLocation);
            return;
        }
        try {
            ownClient = new AMapLocationClient(view.getContext());
        } catch (Exception e) {
            locating = false;
            return;
        }
        ownClient.setLocationOption(new AMapLocationClientOption().setInterval(myLocationStyle.getInterval()));
        ownClient.setLocationListener(location -> {
            if (location.getErrorCode() == 0) {
                onMyLocation(location);
            }
        });
        ownClient.startLocation();
    }

    private void stopLocating() {
        if (!locating) {
            return;
        }
        locating = false;
        if (ownClient != null) {
            ownClient.onDestroy();
            ownClient = null;
        } else if (locationSource != null) {
            locationSource.deactivate();
        }
    }

    private void onMyLocation(Location location) {
        if (!locating || location == null) {
            return;
        }
        boolean first = myLocation == null;
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        if (type >= MyLocationStyle.LOCATION_TYPE_LOCATE && type <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE
                && (first || type != MyLocationStyle.LOCATION_TYPE_LOCATE)) {
            moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
        if (ownClient != null && type <= MyLocationStyle.LOCATION_TYPE_LOCATE) {
            ownClient.stopLocation();
        }
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }

    private void infoWindow(Marker marker, boolean show) {
        if (!show) {
            if (marker == infoMarker) {
                view.removeView(infoWindow);
                infoMarker = null;
                infoWindow = null;
            }
            return;
        }
        // Without an adapter, or when both adapter methods give null, no window is shown, unlike
        // AMap's SDK, which falls back to a default window with the marker's title and snippet. A
        // view from getInfoContents is also shown bare, without the default frame the SDK puts
        // around it.
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null && infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        if (infoMarker != null) {
            infoMarker.hideInfoWindow();
        }
        if (window != null) {
            infoMarker = marker;
            infoWindow = window;
            window.setOnClickListener(v -> {
                if (infoWindowClickListener != null) {
                    infoWindowClickListener.onInfoWindowClick(marker);
                }
            });
            view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Places the info window above its marker, moved by the marker's offset. */
    void layoutInfoWindow() {
        if (infoWindow != null) {
            Point p = getProjection().toScreenLocation(infoMarker.getPosition());
            int left = p.x - infoWindow.getMeasuredWidth() / 2 + infoMarker.getOptions().getInfoWindowOffsetX();
            int top = p.y - infoWindow.getMeasuredHeight() + infoMarker.getOptions().getInfoWindowOffsetY();
            infoWindow.layout(left, top, left + infoWindow.getMeasuredWidth(), top + infoWindow.getMeasuredHeight());
        }
    }

    /** A tap at view pixels: the topmost marker within 24 dp of the tap is clicked, else the map. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i) instanceof Marker) {
                Marker marker = (Marker) overlays.get(i);
                Point p = projection.toScreenLocation(marker.getPosition());
                if (Math.hypot(p.x - x, p.y - y) <= 24 * density()) {
                    marker.showInfoWindow();
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    void loaded() {
        if (!loaded) {
            loaded = true;
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
        }
    }

    void resume() {
        paused = false;
        startLocating();
    }

    void pause() {
        stopLocating();
        paused = true;
    }

    void destroy() {
        stopLocating();
        clear();
    }

    private int width() {
        return view.getWidth() > 0 ? view.getWidth() : metrics().widthPixels;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : metrics().heightPixels;
    }

    private float density() {
        return metrics().density;
    }

    private DisplayMetrics metrics() {
        return view.getResources().getDisplayMetrics();
    }
}
