package com.kevin.viewtools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bubble level: a round vial with a cross in the middle and a bubble that moves off centre as
 * the phone tilts. The bubble turns green when the phone lies level.
 */
public class HorizonView extends View {
    /** The tilt, in radians, that moves the bubble to the rim. */
    private static final double MAX_ANGLE = Math.PI / 4;

    private final Paint vialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offsetX;
    private float offsetY;
    private boolean center;

    public HorizonView(Context context) {
        this(context, null);
    }

    public HorizonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vialPaint.setColor(Color.parseColor("#DDE6F7"));
        linePaint.setColor(Color.parseColor("#9E9E9E"));
        // Two density-independent pixels, for example 6 px on a density-3 screen.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Whether the phone lies level; the bubble is drawn green then, blue otherwise. */
    public void setCenter(boolean center) {
        this.center = center;
        invalidate();
    }

    /**
     * Moves the bubble for a tilt of xAngle (left-right) and yAngle (front-back), in radians. The
     * offsets are shares of the vial's radius, limited to the rim.
     */
    public void setAngles(float xAngle, float yAngle) {
        // Scaled to -1..1: a tilt of π/8 gives 0.5, and anything beyond π/4 stays at 1.
        float x = (float) Math.max(-1, Math.min(1, xAngle / MAX_ANGLE));
        float y = (float) Math.max(-1, Math.min(1, yAngle / MAX_ANGLE));
        float length = (float) Math.hypot(x, y);
        // Clamping each axis alone lets the diagonal reach 1.414 when both tilts hit the limit.
        // Dividing by the length brings it back to the rim, at 0.707 on each axis.
        if (length > 1) {
            x /= length;
            y /= length;
        }
        offsetX = x;
        offsetY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The smaller half keeps the vial inside a view that is not square.
        float radius = Math.min(cx, cy);
        float bubble = radius / 5;
        canvas.drawCircle(cx, cy, radius, vialPaint);
        canvas.drawLine(cx - radius, cy, cx + radius, cy, linePaint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, linePaint);
        bubblePaint.setColor(Color.parseColor(center ? "#2E7D32" : "#1344B5"));
        // The bubble centre travels only the radius minus the bubble size, so the bubble stays
        // inside the vial; with radius 100 the bubble is 20 and the reach 80.
        float reach = radius - bubble;
        canvas.drawCircle(cx + offsetX * reach, cy + offsetY * reach, bubble, bubblePaint);
    }
}
