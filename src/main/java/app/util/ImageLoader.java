package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.hcsc.daohang.R;

import f2.CornerTransform;

public class ImageLoader {
    /**
     * load image with Glide
     */
    public static void loadImageWithRadius(Context context, String url, ImageView imageView, int radius) {
        // Shows the loading image while fetching and on error, with high priority and rounded
        // corners of the given radius.
        w.d_2 options = new w.d_2()
                .c()
                .V(R.mipmap.loading)
                .i(R.mipmap.loading)
                .W(Priority.HIGH)
                .g(g.c_2.a)
                .g0(new CornerTransform(radius));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Default corner radius is 10.
        loadImageWithRadius(context, url, imageView, 10);
    }
}
