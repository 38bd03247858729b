/*
 * Turns four per-corner radii, given clockwise from top-left, into a solid RoundRectShape with no
 * inner cut-out.
 */
package app.drawable;

import android.graphics.drawable.shapes.RoundRectShape;

/**
 * 圆角矩形
 */
public class RoundRectShapeFactory {

    public static RoundRectShape createRoundRectShape(int leftTop, int rightTop, int rightBottom, int leftBottom) {
        // Each corner takes an x/y radius pair; a zero or negative argument leaves both at 0 and
        // gives a square corner.
        float[] r = new float[8];

        if (leftTop > 0) r[0] = r[1] = leftTop;
        if (rightTop > 0) r[2] = r[3] = rightTop;
        if (rightBottom > 0) r[4] = r[5] = rightBottom;
        if (leftBottom > 0) r[6] = r[7] = leftBottom;

        return new RoundRectShape(r, null, null);
    }

}
