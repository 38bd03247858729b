/*
 * Converts longitude and latitude to planar Mercator x and y using banded polynomial coefficients.
 * convertToMercator wraps longitude, clamps latitude and picks the coefficient row for the
 * latitude band. projectWithFactors then evaluates a linear term in longitude and a sixth-degree
 * polynomial in normalized latitude on magnitudes, and restores the signs.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 墨卡托坐标计算
 */
public class MercatorConverter {

    public static Double zero = 0d;

    // 各纬度带的投影系数，最后一项用于纬度归一化
    public static Double[][] factorTable = {
            {-0.0015702102444, 111320.7020616939, 1.704480524535203E15, -1.033898737604234E16, 2.611266785660388E16, -3.51496691766537E16, 2.659570071840392E16, -1.072501245418824E16, 1.800819912950474E15, 82.5},
            {0.0008277824516172526, 111320.7020463578, 6.477955746671607E08, -4.082003173641316E09, 1.077490566351142E10, -1.517187553151559E10, 1.205306533862167E10, -5.124939663577472E09, 9.133119359512032E08, 67.5},
            {0.00337398766765, 111320.7020202162, 4.481351045890365E06, -2.339375119931662E07, 7.968221547186455E07, -1.159649932797253E08, 9.723671115602145E07, -4.366194633752821E07, 8.477230501135234E06, 52.5},
            {0.00220636496208, 111320.7020209128, 51751.86112841131, 3.796837749470245E06, 992013.7397791013, -1.22195221711287E06, 1.340652697009075E06, -620943.6990984312, 144416.9293806241, 37.5},
            {-0.0003441963504368392, 111320.7020576856, 278.2353980772752, 2.485758690035394E06, 6070.750963243378, 54821.18345352118, 9540.606633304236, -2710.55326746645, 1405.483844121726, 22.5},
            {-0.0003218135878613132, 111320.7020701615, 0.00369383431289, 823725.6402795718, 0.46104986909093, 2351.343141331292, 1.58060784298199, 8.77738589078284, 0.37238884252424, 7.45},
    };

    /**
     * Entry i is the lower bound of the band that uses row i of factorTable; thresholds run from
     * high to low, so the first one reached is the tightest band.
     */
    public static Double[] latThresholds = {75d, 60d, 45d, 30d, 15d, zero};

    /**
     * Shifts value by the span max - min until it lies in [min, max]; with -180 and 180, 190
     * becomes -170, 550 becomes -170 after two steps, and exactly 180 is left as is.
     */
    public static Double wrapValue(Double value, Integer min, Integer max) {
        // 处理超出最大值的情况
        while (value > max) {
            value -= max - min;
        }
        // 处理低于最小值的情况
        while (value < min) {
            value += max - min;
        }
        // 返回处理后的值
        return value;
    }

    public static Double clamp(Double value, Integer min, Integer max) {
        // 如果指定了最小值，使用Math.max函数限制value的最小值为min
        if (min != null) {
            value = Math.max(value, min);
        }

        // 如果指定了最大值，使用Math.min函数限制value的最大值为max
        if (max != null) {
            value = Math.min(value, max);
        }

        return value;
    }

    /**
     * 使用给定的因子来投影坐标。
     * 该函数接受经度、纬度和一组因子，返回投影后的坐标。
     *
     * @param longitude 经度
     * @param latitude  纬度
     * @param factor    因子集合
     * @return 投影后的坐标
     */
    public static Map<String, Double> projectWithFactors(Double longitude, Double latitude, Double[] factor) {
        // 计算x坐标
        Double x = factor[0];
        // Longitude enters only as a magnitude, and its sign is restored afterwards.
        x += factor[1] * Math.abs(longitude);

        // 计算y坐标
        Double latRatio = Math.abs(latitude) / factor[9];
        // Example: latitude 50 in the row normalized by 52.5 gives a ratio of about 0.952, and
        // powers one to six of that ratio weight factor[3] through factor[8].
        Double y = factor[2];
        y += factor[3] * latRatio;
        y += factor[4] * latRatio * latRatio;
        y += factor[5] * latRatio * latRatio * latRatio;
        y += factor[6] * latRatio * latRatio * latRatio * latRatio;
        y += factor[7] * latRatio * latRatio * latRatio * latRatio * latRatio;
        y += factor[8] * latRatio * latRatio * latRatio * latRatio * latRatio * latRatio;

        // 根据经度和纬度的正负，调整坐标值
        x *= (longitude < 0) ? -1 : 1;
        // Latitude 0 counts as positive, and the step above negates x only for a negative
        // longitude.
        y *= (latitude >= 0) ? 1 : -1;

        // 返回投影后的坐标
        Map<String, Double> projectedCoordinates = new HashMap<>();
        projectedCoordinates.put("x", x);
        projectedCoordinates.put("y", y);
        return projectedCoordinates;
    }

    /**
     * 将经纬度坐标转换为墨卡托投影坐标。
     *
     * @param longitude 经度
     * @param latitude  纬度
     * @return 投影后的坐标
     */
    public static Map<String, Double> convertToMercator(Double longitude, Double latitude) {
        // 经度折回到 -180 到 180 之间
        Double mercatorLongitude = wrapValue(longitude, -180, 180);

        // 纬度限制在 -74 到 74 之间
        Double mercatorLatitude = clamp(latitude, -74, 74);

        // Positive latitudes take the first band whose threshold they reach; negative latitudes take
        // the first band whose mirrored threshold they reach, in the same order.
        Double[] currentFactor = null;
        // For example, 50 first reaches the 45 threshold and takes row 2, and 0 takes row 5.
        for (int i = 0; i < latThresholds.length; i++) {
            if (mercatorLatitude >= latThresholds[i]) {
                currentFactor = factorTable[i];
                break;
            }
        }
        if (currentFactor == null) {
            // -50 takes row 2 like 50, and -10 matches -0.0 and takes row 5, so every clamped
            // latitude finds a row; a NaN latitude passes through clamp unchanged, matches none
            // and leaves currentFactor null.
            for (int i = 0; i < latThresholds.length; i++) {
                if (mercatorLatitude <= -latThresholds[i]) {
                    currentFactor = factorTable[i];
                    break;
                }
            }
        }

        return projectWithFactors(mercatorLongitude, mercatorLatitude, currentFactor);
    }

}
