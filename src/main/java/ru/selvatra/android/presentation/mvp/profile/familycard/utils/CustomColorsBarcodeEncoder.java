/*
 * Renders a ZXing BitMatrix into an ARGB_8888 Bitmap using two colors read from app resources. The
 * constructor loads the primary color for set modules and the second color for unset ones.
 * createBitmap fills a flat pixel buffer row by row and copies it into the bitmap in one call.
 */
package ru.selvatra.android.presentation.mvp.profile.familycard.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import ru.selvatra.android.R;

public class CustomColorsBarcodeEncoder extends BarcodeEncoder {

    private Context context;
    /**
     * The constructor replaces both defaults from resources, so these initial values are
     * overwritten before createBitmap can run.
     */
    private int barcode = 0xFF754120;
    private int background = 0xFFFFFCE8;

    public CustomColorsBarcodeEncoder(Context context) {
        this.context = context;

        barcode = ContextCompat.getColor(context, R.color.primary);
        background = ContextCompat.getColor(context, R.color.second);
    }

    @Override
    public Bitmap createBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major buffer where pixel (x, y) sits at index y * width + x; for example, with width
        // 200, point (5, 2) is index 405.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[offset + x] = barcode;
                } else {
                    pixels[offset + x] = background;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Stride equals width because the buffer has no padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
