/*
 * Draws the 27 entries of LETTERS from top to bottom in cells of equal height and maps each
 * touch's y position to a cell index. When the finger moves onto a new cell, the listener gets
 * that letter and the optional text view shows it. When the finger lifts or the touch is
 * cancelled, the highlight clears and the text view is hidden. choose holds the highlighted index,
 * or -1 when nothing is highlighted.
 */
package com.pelnetra.afng2004.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical A-Z index. Touching a letter tells the listener and shows the letter in the given
 * text view until the finger lifts.
 */
public class SideBar extends View {
    /**
     * The order of this array sets both the drawing order and the hit-testing; choose and the
     * touch index are positions in it.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    /**
     * -1 means no entry is highlighted.
     */
    private int choose = -1;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A height of 540 px gives cells of 20 px.
        float cell = getHeight() / (float) LETTERS.length;
        // The text size is 80% of the cell height or of the view width, whichever is smaller, so
        // each letter fits both ways.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#1344B5") : Color.parseColor("#666666"));
            float x = (getWidth() - paint.measureText(LETTERS[i])) / 2;
            // The baseline sits 80% of the way down each cell.
            canvas.drawText(LETTERS[i], x, cell * i + cell * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In a 540 px view, y = 270 gives index 13, "N". The int cast truncates toward zero, so a
        // touch slightly above the top still maps to 0, while a touch below the bottom gives 27 or
        // more.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textView != null) {
                    textView.setVisibility(INVISIBLE);
                }
                break;
            default:
                // Moves within the same cell and indices outside 0–26 send nothing, so the
                // listener hears each letter once each time the finger enters it.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (textView != null) {
                        textView.setText(LETTERS[index]);
                        textView.setVisibility(VISIBLE);
                    }
                }
                break;
        }
        // The view is redrawn on every event so the highlight follows choose.
        invalidate();
        // Returning true keeps the move and up events of this gesture coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
