/*
 * Draws a grey track arc with a blue arc over it, inside the largest square centred in the view.
 * The blue arc covers the fraction progress / maxProgress of the track's sweep. The track sweeps
 * 360 degrees, minus the disabled gap while the gap is enabled. Each setter stores its value and
 * calls invalidate, and onDraw works out all geometry from the current size on every draw. An
 * optional white dot marks the end of the progress.
 */
package com.pelnetra.afng2004.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hcsc.daohang.R;

/**
 * A dial: an arc that fills with the progress. The arc starts at the start (offset) angle, in
 * degrees clockwise from 3 o'clock, and leaves a gap of the disabled angle, so -220 with a
 * 99 degree gap draws a dial open at the bottom. The layout attribute arcMaxProgress sets the
 * value that fills the whole arc.
 */
public class ArcProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Defaults to 100 when the layout gives no arcMaxProgress, and no setter changes it
     * afterwards; setProgress clamps against it.
     */
    private float maxProgress = 100;
    private float progress;
    /**
     * 135 with the default 90-degree gap gives a track from lower left, over the top, to lower
     * right, ending at 405 (that is, 45) degrees.
     */
    private int startAngle = 135;
    private int disableAngle = 90;
    private boolean disableAngleEnabled = true;
    private boolean showThumb;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView);
            maxProgress = a.getFloat(R.styleable.ArcProgressView_arcMaxProgress, maxProgress);
            a.recycle();
        }
        // The stroke is 10 dp, converted to pixels.
        float stroke = 10 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#9E9E9E"));
        // Copying the track paint brings over its style, round cap and width, so the two arcs
        // differ only in colour.
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#1344B5"));
        thumbPaint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        // With a maximum of 100, a value of 150 becomes 100 and a value of -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setOffsetAngle(int offsetAngle) {
        // Another name for setStartAngle.
        setStartAngle(offsetAngle);
    }

    public void setDisableAngle(int disableAngle) {
        this.disableAngle = disableAngle;
        invalidate();
    }

    public void setDisableAngleEnabled(boolean enabled) {
        this.disableAngleEnabled = enabled;
        invalidate();
    }

    public void showThumb(boolean show) {
        this.showThumb = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by a whole stroke width keeps both the stroke and its round caps inside the
        // view.
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        // A 99-degree gap leaves 261 degrees; with progress 50 of 100, the blue arc sweeps 130.5
        // degrees.
        float sweep = 360 - (disableAngleEnabled ? disableAngle : 0);
        // A maximum of zero or less would divide by zero, so the progress arc is drawn empty
        // instead.
        float progressSweep = maxProgress <= 0 ? 0 : sweep * progress / maxProgress;
        canvas.drawArc(oval, startAngle, sweep, false, trackPaint);
        canvas.drawArc(oval, startAngle, progressSweep, false, progressPaint);
        if (showThumb) {
            // Canvas angles run clockwise because y points down, so cos and sin of the end angle
            // give the dot's centre on the arc's midline.
            double end = Math.toRadians(startAngle + progressSweep);
            float r = oval.width() / 2;
            canvas.drawCircle((float) (oval.centerX() + r * Math.cos(end)),
                    (float) (oval.centerY() + r * Math.sin(end)), inset / 3, thumbPaint);
        }
    }
}
