/*
 * Loads a URL into an ImageView through Glide with rounded corners. The request is center-cropped,
 * shows the loading mipmap both while pending and on failure, runs at high priority and uses
 * DiskCacheStrategy.ALL, which keeps both source and transformed images on disk. loadImage is
 * loadImageWithRadius with a radius of 10.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hcsc.daohang.R;

import transform.CornerTransform;

public class ImageLoader {
    /**
     * load image with Glide
     */
    public static void loadImageWithRadius(Context context, String url, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CornerTransform(radius));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImageWithRadius(context, url, imageView, 10);
    }
}
