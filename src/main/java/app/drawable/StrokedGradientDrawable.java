/*
 * Draws a rectangle filled with colorFill and outlined by a stroke of the given width and color.
 */
package app.drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * 带边框的填充矩形
 */
public class StrokedGradientDrawable extends GradientDrawable {

    public StrokedGradientDrawable(int width, int color, int colorFill) {
        super();
        setColor(colorFill);
        setStroke(width, color);
    }

}
