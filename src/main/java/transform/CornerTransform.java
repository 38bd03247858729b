/*
 * A Glide transformation that centre-crops the image to the output size and then rounds its
 * corners by a radius in pixels, using pooled bitmaps. equals, hashCode and updateDiskCacheKey are
 * all derived from the class id and the radius. Glide's memory and disk caches therefore treat two
 * instances with the same radius as one transformation and keep different radii apart.
 */
package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation: crops the image to fill its target and rounds the corners (radius in px). */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "transform.CornerTransform";
    private final int radius;

    public CornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first so that the rounded corners fall on the final edges rather than
        // being cut away.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // For example, a radius of 12 gives ID.hashCode() * 31 + 12. This matches equals, which
        // compares only the radius.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // A radius of 12 writes the UTF-8 bytes of "transform.CornerTransform12", so each radius
        // gets its own disk-cache entry.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
