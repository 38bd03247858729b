// Stand-in for the Baidu panorama SDK's PanoramaRequest (com.baidu.lbsapi.panoramaview, not served
// by Maven Central). Baidu's panorama service cannot be reached here, so it answers from a data
// file of points with street panoramas (com/baidu/lbsapi/panorama_points.json, BD-09 coordinates):
// a point has a panorama when one of them lies within RADIUS_METERS.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;

import com.baidu.lbsapi.model.BaiduPanoData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class PanoramaRequest {
    static final double RADIUS_METERS = 100;
    private static PanoramaRequest instance;
    private final double[][] points;

    private PanoramaRequest() {
        points = load();
    }

    public static synchronized PanoramaRequest getInstance(Context context) {
        if (instance == null) {
            instance = new PanoramaRequest();
        }
        return instance;
    }

    /** Longitude first, then latitude, both BD-09. */
    public BaiduPanoData getPanoramaInfoByLatLon(double lon, double lat) {
        for (double[] p : points) {
            if (distance(lat, lon, p[0], p[1]) <= RADIUS_METERS) {
                return new BaiduPanoData(true);
            }
        }
        return new BaiduPanoData(false);
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371008.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double[][] load() {
        InputStream in = PanoramaRequest.class.getClassLoader()
                .getResourceAsStream("com/baidu/lbsapi/panorama_points.json");
        if (in == null) {
            throw new IllegalStateException("com/baidu/lbsapi/panorama_points.json is missing");
        }
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            JSONArray array = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONArray("points");
            double[][] points = new double[array.length()][];
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                points[i] = new double[]{o.getDouble("lat"), o.getDouble("lng")};
            }
            return points;
        } catch (JSONException e) {
            throw new IllegalStateException("com/baidu/lbsapi/panorama_points.json is broken", e);
        }
    }
}
