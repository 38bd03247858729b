// Stand-in for AMap's servers (search, geocoding, routes, weather, location): not an AMap class. It
// holds the places and weather of stubs/com/amap/api/services/places.json and the geometry that the
// stand-in's services compute their answers with (distances, datum conversions, route shapes).
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServiceData {
    /** Mean earth radius in metres. */
    public static final double EARTH_RADIUS = 6371000;
    /** Speeds in metres a second: walking, buses, subways, trains and cars (taxis, driving). */
    public static final double WALK = 1.2, BUS = 5.5, SUBWAY = 9.7, TRAIN = 69.4, CAR = 10;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Pattern STREET = Pattern.compile("^(.*?(?:大街|大道|路|街|巷|胡同|里|弄|段))(.*)$");
    private static List<City> cities;

    public static final class City {
        public String name, province, adcode, citycode;
        public JSONObject districts, weather;
        public final List<Place> places = new ArrayList<>();

        /** Whether a query's city (name with or without 市, province, adcode or city code) means this city. */
        public boolean matches(String query) {
            String q = query == null ? "" : query.trim().replace("特别行政区", "");
            return !q.isEmpty() && (q.equals(name) || q.equals(bare(name)) || q.equals(province) || q.equals(bare(province))
                    || q.equals(adcode) || q.equals(citycode));
        }

        private static String bare(String name) {
            return name.substring(0, name.length() - 1);
        }
    }

    public static final class Place {
        public String id, name, district, address, typeCode, typeDes, words, tel;
        public double lat, lng;
        public City city;

        public String adcode() {
            return city.districts.optString(district, city.adcode);
        }

        /** Bus and subway stations list their lines as their address. */
        public boolean isStation() {
            return typeCode.equals("150500") || typeCode.equals("150700");
        }

        /** Whether every word of the keyword names this place, its address, district or type. */
        public boolean matches(String keyword) {
            String text = name + " " + district + " " + address + " " + typeDes + " " + words;
            for (String token : keyword.trim().split("\\s+")) {
                boolean hit = text.contains(token);
                for (String word : words.split(" ")) {
                    hit |= word.length() > 1 && token.contains(word);
                }
                if (!hit) {
                    return false;
                }
            }
            return true;
        }

        public String street() {
            Matcher m = STREET.matcher(address);
            return m.matches() ? m.group(1) : address;
        }
    }

    private ServiceData() {
    }

    public static synchronized List<City> cities() {
        if (cities == null) {
            try (InputStream in = ServiceData.class.getClassLoader()
                    .getResourceAsStream("com/amap/api/services/places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONObject root = new JSONObject(out.toString("UTF-8"));
                JSONObject types = root.getJSONObject("types");
                JSONArray array = root.getJSONArray("cities");
                List<City> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    City city = new City();
                    city.name = o.getString("name");
                    city.province = o.getString("province");
                    city.adcode = o.getString("adcode");
                    city.citycode = o.getString("citycode");
                    city.districts = o.getJSONObject("districts");
                    city.weather = o.getJSONObject("weather");
                    JSONArray places = o.getJSONArray("places");
                    for (int j = 0; j < places.length(); j++) {
                        JSONArray p = places.getJSONArray(j);
                        Place place = new Place();
                        place.city = city;
                        place.id = "B" + city.adcode + String.format("%03d", j);
                        place.name = p.getString(0);
                        place.district = p.getString(1);
                        place.address = p.getString(2);
                        place.typeCode = p.getString(3);
                        place.typeDes = types.getJSONArray(place.typeCode).getString(0);
                        place.words = types.getJSONArray(place.typeCode).getString(1);
                        place.tel = p.getString(4);
                        place.lat = p.getDouble(5);
                        place.lng = p.getDouble(6);
                        city.places.add(place);
                    }
                    list.add(city);
                }
                cities = list;
            } catch (Exception e) {
                throw new IllegalStateException("places.json of the AMap stand-in", e);
            }
        }
        return cities;
    }

    /** The data's city that a query's city names, or null. */
    public static City city(String query) {
        for (City city : cities()) {
            if (city.matches(query)) {
                return city;
            }
        }
        return null;
    }

    /** The data's city whose nearest place lies within 60 km of the point, or null. */
    public static City nearestCity(double lat, double lng) {
        Place place = nearestPlace(lat, lng, 60000, false);
        return place == null ? null : place.city;
    }

    /** The nearest place within maxMeters (stations only if withStations), or null. */
    public static Place nearestPlace(double lat, double lng, double maxMeters, boolean withStations) {
        Place best = null;
        double bestDistance = maxMeters;
        for (City city : cities()) {
            for (Place place : city.places) {
                double d = distance(lat, lng, place.lat, place.lng);
                if (d <= bestDistance && (withStations || !place.isStation())) {
                    best = place;
                    bestDistance = d;
                }
            }
        }
        return best;
    }

    /** Great-circle distance in metres (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Initial bearing from the first point to the second, degrees clockwise from north. */
    public static double bearing(double lat1, double lng1, double lat2, double lng2) {
        double f1 = Math.toRadians(lat1), f2 = Math.toRadians(lat2), dl = Math.toRadians(lng2 - lng1);
        double y = Math.sin(dl) * Math.cos(f2);
        double x = Math.cos(f1) * Math.sin(f2) - Math.sin(f1) * Math.cos(f2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** The eight-way compass word of a bearing, e.g. 东北. */
    public static String direction(double bearing) {
        String[] names = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
        return names[(int) Math.round(bearing / 45) % 8];
    }

    public static boolean outOfChina(double lat, double lng) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /** WGS-84 to GCJ-02 {lat, lng}; points outside China are returned as they are. */
    public static double[] wgsToGcj(double lat, double lng) {
        if (outOfChina(lat, lng)) {
            return new double[]{lat, lng};
        }
        double a = 6378245.0, ee = 0.00669342162296594323;
        double x = lng - 105.0, y = lat - 35.0;
        double common = (20 * Math.sin(6 * x * Math.PI) + 20 * Math.sin(2 * x * Math.PI)) * 2 / 3;
        double dLat = -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x)) + common
                + (20 * Math.sin(y * Math.PI) + 40 * Math.sin(y / 3 * Math.PI)) * 2 / 3
                + (160 * Math.sin(y / 12 * Math.PI) + 320 * Math.sin(y * Math.PI / 30)) * 2 / 3;
        double dLng = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x)) + common
                + (20 * Math.sin(x * Math.PI) + 40 * Math.sin(x / 3 * Math.PI)) * 2 / 3
                + (150 * Math.sin(x / 12 * Math.PI) + 300 * Math.sin(x / 30 * Math.PI)) * 2 / 3;
        double radLat = Math.toRadians(lat);
        double magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lng + dLng};
    }

    /** BD-09 (Baidu) to GCJ-02 {lat, lng}. */
    public static double[] bdToGcj(double lat, double lng) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    /**
     * The shape of a route without a road network: two straight legs along the meridian and the
     * parallel (latitude first, or longitude first), or one straight leg. Each point is {lat, lng}.
     */
    public static List<double[]> shape(double lat1, double lng1, double lat2, double lng2, int kind) {
        List<double[]> points = new ArrayList<>();
        points.add(new double[]{lat1, lng1});
        double[] corner = kind == 0 ? new double[]{lat2, lng1} : new double[]{lat1, lng2};
        if (kind != 2 && distance(lat1, lng1, corner[0], corner[1]) > 1 && distance(corner[0], corner[1], lat2, lng2) > 1) {
            points.add(corner);
        }
        points.add(new double[]{lat2, lng2});
        return points;
    }

    /** The street of the nearest place within 500 m of a point, or "". */
    public static String road(double lat, double lng) {
        Place place = nearestPlace(lat, lng, 500, false);
        return place == null ? "" : place.street();
    }

    /** Turn word between two legs: 左转, 右转 or 直行. */
    public static String turn(double bearing1, double bearing2) {
        double d = ((bearing2 - bearing1) % 360 + 540) % 360 - 180;
        return d > 20 ? "右转" : d < -20 ? "左转" : "直行";
    }

    /** Metres as the services word them, e.g. 800米 or 1.2公里. */
    public static String words(double metres) {
        return metres < 1000 ? Math.round(metres) + "米" : String.format("%.1f公里", metres / 1000);
    }

    /** Runs the answer on the main looper, as the SDK delivers its callbacks. */
    public static void post(Runnable answer) {
        MAIN.post(answer);
    }
}
