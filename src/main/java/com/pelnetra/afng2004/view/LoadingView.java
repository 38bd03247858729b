/*
 * Draws a blue 270-degree arc and spins it by moving its start angle 12 degrees every 30 ms, using
 * a Runnable that posts itself again. start posts the first frame only when the spin is not
 * already running. stop clears the flag and removes any pending frame. Detaching from the window
 * calls stop, so no frame is left posted.
 */
package com.pelnetra.afng2004.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A spinning arc shown while something loads; start() and stop() run and halt the spin. */
public class LoadingView extends View {
    private static final long FRAME_MS = 30;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // The angle wraps at 360, so 348 becomes 0. One full turn takes 30 frames, about 900
            // ms plus drawing time.
            angle = (angle + 12) % 360;
            invalidate();
            // When stop runs, the flag is already false by the next frame, so no further frame is
            // posted.
            if (running) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#1344B5"));
    }

    public void start() {
        // Without this guard, a second start would add another chain of frames and double the spin
        // speed.
        if (!running) {
            running = true;
            postDelayed(frame, FRAME_MS);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Because running is left false, a view that is attached again can be restarted with
        // start().
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by a whole stroke width keeps the round caps inside the view.
        float inset = paint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(oval, angle, 270, false, paint);
    }
}
