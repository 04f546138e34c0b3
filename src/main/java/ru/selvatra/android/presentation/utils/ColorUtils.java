/*
 * Turns packed ARGB integers into a small immutable colour value with float components from 0 to
 * 1, and offers white and black constants.
 */
package ru.selvatra.android.presentation.utils;

public class ColorUtils {

    public static final Color WHITE = new Color(1f, 1f, 1f);
    public static final Color BLACK = new Color(0f, 0f, 0f);

    /**
     * Each byte is shifted down, masked and divided by 255. Example: 0x80FF0000 gives red 1.0,
     * green 0, blue 0 and alpha 128/255, about 0.502. The mask keeps the sign bits of the shift
     * out of alpha.
     */
    public static Color getColor(int argb) {
        return new Color(
                ((argb >> 16) & 0xFF) / 255f,
                ((argb >> 8) & 0xFF) / 255f,
                (argb & 0xFF) / 255f,
                ((argb >> 24) & 0xFF) / 255f
        );
    }


    public static class Color {
        private final float[] mComponents = new float[4];

        /**
         * Alpha defaults to 1, fully opaque.
         */
        private Color(float r, float g, float b) {
            this(r, g, b, 1f);
        }

        private Color(float r, float g, float b, float a) {
            mComponents[0] = r;
            mComponents[1] = g;
            mComponents[2] = b;
            mComponents[3] = a;
        }

        public static Color valueOf(float r, float g, float b, float a) {
            return new Color(r, g, b, a);
        }

        public float getRed() {
            return mComponents[0];
        }

        public float getGreen() {
            return mComponents[1];
        }

        public float getBlue() {
            return mComponents[2];
        }

        public float getAlpha() {
            return mComponents[3];
        }

        /**
         * Adds red, green and blue only, so the result runs from 0 for BLACK to 3 for WHITE; alpha
         * is ignored.
         */
        public float getSum() {
            return mComponents[0] + mComponents[1] + mComponents[2];
        }
    }
}
