package com.pelnetra.afng2004.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring around the play button that fills clockwise from the top as the song plays.
 */
public class MusicProgressView extends View {
    /** Set once a song has been started from the screen; the ring then marks the position with a dot. */
    public boolean showPositionDot;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float fraction;

    public MusicProgressView(Context context) {
        this(context, null);
    }

    public MusicProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#9E9E9E"));
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#1344B5"));
    }

    /** position and duration in milliseconds, as the MediaPlayer reports them. */
    public void setProgress(int position, int duration) {
        // An unknown duration (0 or less) shows an empty ring. 30000 of 120000 ms gives 0.25, a
        // quarter turn.
        fraction = duration <= 0 ? 0 : Math.max(0f, Math.min(1f, position / (float) duration));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inset is half the stroke because the stroke straddles the oval, so the ring reaches
        // the view's edge.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees is 12 o'clock, and the sweep runs clockwise.
        canvas.drawArc(oval, -90, 360 * fraction, false, progressPaint);
        if (showPositionDot) {
            // The dot goes at the arc's end. Its radius equals the stroke width, so it is twice as
            // wide as the ring.
            double end = Math.toRadians(-90 + 360 * fraction);
            float r = oval.width() / 2;
            canvas.drawCircle((float) (oval.centerX() + r * Math.cos(end)),
                    (float) (oval.centerY() + r * Math.sin(end)), trackPaint.getStrokeWidth(), progressPaint);
        }
    }
}
