/*
 * Renders text as a QR code bitmap and can center a logo on it. createQrCode encodes with ZXing
 * and copies the bit matrix into an ARGB pixel array, with one color for set modules and white for
 * the rest. When a logo is given, it hands the bitmap to overlayBitmap.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    /**
     * 叠图
     *
     * @param background 底图
     * @param foreground 要叠加的图片
     * @return 叠加后的图片
     */
    public static Bitmap overlayBitmap(Bitmap background, Bitmap foreground) {
        // A null or zero-size background yields null; a null or zero-size foreground returns the
        // background object itself.
        if (background == null) return null;

        if (foreground == null) return background;

        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();

        if (bgWidth == 0 || bgHeight == 0) return null;

        if (fgWidth == 0 || fgHeight == 0) return background;

        // Scales the foreground to one fifth of the background width: a 500-pixel background and a
        // 200-pixel logo give 0.5, so the logo is drawn 100 pixels wide.
        float scaleRatio = bgWidth * 1.0f / 5.0f / fgWidth;
        Bitmap newBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);

        try {
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(background, 0, 0, null);
            // The scale is taken about the center, and the foreground is drawn at its centered
            // offset, so the scaled logo stays centered; the scale must come before drawBitmap to
            // affect it.
            canvas.scale(scaleRatio, scaleRatio, bgWidth >> 1, bgHeight >> 1);
            canvas.drawBitmap(foreground, (bgWidth - fgWidth) >> 1, (bgHeight - fgHeight) >> 1, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            newBitmap = null;
            e.getStackTrace();
        }

        return newBitmap;
    }

    /**
     * 生成二维条码
     *
     * @param contents 条码所包含的字符串
     * @param width    条码宽度
     * @param height   条码高度
     * @param logo     条码中间的logo，可能为null
     * @return 生成的bitmap
     */
    public static Bitmap createQrCode(String contents, int width, int height, Bitmap logo) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置条码的字符集
            // Level H keeps the code readable with the largest share of modules covered, which
            // matters when a logo hides the center.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 设置条码的容错级别
            hints.put(EncodeHintType.MARGIN, 1); // 设置白边

            BitMatrix matrix = null;

            try {
                matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints);
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }

            // Pixels are row-major: with width 200, module (3, 2) lands at index 403.
            int[] pixels = new int[width * height];

            if (matrix != null) {
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (matrix.get(x, y)) {
                            pixels[y * width + x] = 0xff2e86c1;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }
            }

            Bitmap temp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            temp.setPixels(pixels, 0, width, 0, 0, width, height);

            if (logo != null) {
                temp = overlayBitmap(temp, logo);
            }

            return temp;

        } catch (Exception e) {
            // Other failures, such as createBitmap rejecting a zero width, are printed and give
            // null.
            e.printStackTrace();
        }

        return null;
    }

}
