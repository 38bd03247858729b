/*
 * Builds a two-state background: a pressed shape and an unpressed shape, each its own
 * ShapeDrawable with the same corner radii from RoundRectShapeFactory and its own color. The
 * two-argument form passes zero radii, so every corner stays square.
 */
package app.drawable;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 按下与未按下两种状态的圆角背景
 */
public class ButtonStateDrawable extends StateListDrawable {

    public ButtonStateDrawable(int colorEnable, int colorPress) {
        this(colorEnable, colorPress, 0, 0, 0, 0);
    }

    public ButtonStateDrawable(int colorEnable, int colorPress, int leftTop, int rightTop, int rightBottom, int leftBottom) {
        super();
        ShapeDrawable drawablePress = new ShapeDrawable(RoundRectShapeFactory.createRoundRectShape(leftTop, rightTop, rightBottom, leftBottom));
        drawablePress.getPaint().setColor(colorPress);
        ShapeDrawable drawableEnable = new ShapeDrawable(RoundRectShapeFactory.createRoundRectShape(leftTop, rightTop, rightBottom, leftBottom));
        drawableEnable.getPaint().setColor(colorEnable);
        // The two state sets exclude each other, so exactly one shape shows in any state.
        addState(new int[]{android.R.attr.state_pressed}, drawablePress);
        addState(new int[]{-android.R.attr.state_pressed}, drawableEnable);
    }

}
