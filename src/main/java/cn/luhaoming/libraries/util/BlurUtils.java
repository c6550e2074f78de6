/*
 * Blurs a bitmap by copying its pixels into an int array, averaging them along rows and then along
 * columns with pass, and writing the result into a new ARGB_8888 bitmap. The source bitmap is only
 * read.
 */
package cn.luhaoming.libraries.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A box blur in plain Java, one horizontal and one vertical pass.
 */
public class BlurUtils {

    public static Bitmap blur(Context context, Bitmap source, float radius) {
        // The radius is truncated and raised to at least 1, so 0.5 gives 1 and 2.9 gives 2.
        int w = source.getWidth(), h = source.getHeight(), r = Math.max(1, (int) radius);
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // The inner pass uses step 1 along rows whose starts are w apart; the outer pass uses step
        // w along columns whose starts are 1 apart.
        pixels = pass(pass(pixels, w, h, r, 1, w), w, h, r, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Averages each pixel with its neighbours within r steps along one axis (step apart). */
    private static int[] pass(int[] in, int w, int h, int r, int step, int lineStep) {
        int[] out = new int[in.length];
        // For rows, lines is h and len is w; for columns the two are swapped.
        int lines = step == 1 ? h : w, len = step == 1 ? w : h;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n varies: with r 2, pixel 0 averages 3
                // pixels and a middle pixel averages 5.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = in[base + k * step];
                    // The unsigned shift keeps an alpha of 255 from turning negative.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }
}
