/*
 * Draws three sine curves that scroll sideways and scale their height with a level read from the
 * listener. Attaching to a window starts a runnable that reposts itself every 40 ms, advancing the
 * shared phase and invalidating the view. Detaching clears the running flag and removes the
 * pending post, which stops the frames. Each onDraw reads the level, clamps it to 1..6 and
 * rebuilds the one reused Path for each wave.
 */
package com.yyddjifejinzg344.jinzg344.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Moving sound waves: three sine curves that drift sideways while the view is on screen. Their
 * height follows the listener's value (1 quiet to 6 loud), read on every frame.
 */
public class RecordWaveView extends View {
    private static final long FRAME_MS = 40;
    private static final int MAX_LEVEL = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private WaveValueListener ampListener;
    private float phase;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // Adding 0.25 rad every 40 ms frame is 6.25 rad a second, about one full cycle of
            // sideways drift per second.
            phase += 0.25f;
            invalidate();
            // The flag is checked here so that a frame which runs after detaching does not queue
            // another one.
            if (running) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public RecordWaveView(Context context) {
        this(context, null);
    }

    public RecordWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setAmpListener(WaveValueListener ampListener) {
        this.ampListener = ampListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        postDelayed(frame, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both steps are needed: removeCallbacks drops the queued post, and the cleared flag stops
        // the runnable from reposting itself if it runs again.
        running = false;
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float middle = getHeight() / 2f;
        // With no listener the level is 1. A value of 9 gives 6, and 0 or a negative value gives
        // 1.
        int level = ampListener == null ? 1 : Math.max(1, Math.min(MAX_LEVEL, ampListener.getValue()));
        // For example, a height of 200 gives a middle of 100. Level 3 gives 100 * 0.9 * 3 / 6 = 45
        // px, and level 6 gives 90 px, which leaves a 10% margin.
        float amplitude = middle * 0.9f * level / MAX_LEVEL;
        int[] colors = {Color.parseColor("#1344B5"), Color.parseColor("#2E86C1"), Color.parseColor("#9E9E9E")};
        for (int wave = 0; wave < colors.length; wave++) {
            // The waves are scaled by 1, 0.7 and 0.4, so each one is flatter than the one before.
            float scale = 1f - wave * 0.3f;
            path.reset();
            // Points are 4 px apart. When the width is not a multiple of 4, the last point stops
            // short of the right edge.
            for (int x = 0; x <= width; x += 4) {
                // There are 1.5 cycles across the width. Math.max keeps a zero width from dividing
                // by zero, and adding wave shifts each curve by 1 rad.
                double t = 2 * Math.PI * x / Math.max(1, width) * 1.5 + phase + wave;
                float y = (float) (middle + amplitude * scale * Math.sin(t));
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(colors[wave]);
            canvas.drawPath(path, paint);
        }
    }

    public interface WaveValueListener {
        int getValue();
    }
}
