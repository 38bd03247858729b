/*
 * Fills a ShapeDrawable with one color over a rounded rectangle; the single-radius constructor
 * gives all four corners that radius, and the other sets each corner separately, clockwise from
 * top-left.
 */
package app.drawable;

import android.graphics.drawable.ShapeDrawable;

/**
 * 圆角矩形
 */
public class RoundRectDrawable extends ShapeDrawable {

    public RoundRectDrawable(int color, int radius) {
        this(color, radius, radius, radius, radius);
    }

    public RoundRectDrawable(int color, int leftTop, int rightTop, int rightBottom, int leftBottom) {
        super();
        getPaint().setColor(color);
        setShape(RoundRectShapeFactory.createRoundRectShape(leftTop, rightTop, rightBottom, leftBottom));
    }

}
