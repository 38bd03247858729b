package com.pelnetra.afng2004.view;

import android.content.Context;

import transform.CornerTransform;

/** CornerTransform with the radius in dp: crops the image to fill its target and rounds the corners. */
public class GlideRectRound extends CornerTransform {
    public GlideRectRound(Context context, int radiusDp) {
        // dp to pixels, rounded: 8 dp at density 2.0 is 16 px.
        super(Math.round(radiusDp * context.getResources().getDisplayMetrics().density));
    }
}
