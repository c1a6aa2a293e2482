/*
 * Declares static native image effects that take pixels as int arrays and return int arrays, some
 * also taking width, height and a blend color. Their code lives in the pop_art native library,
 * which the static block loads when the class is first initialized.
 */
package Effects;

/**
 * Wrapper class for JNI native functions
 *
 */
public class Effects {

    public static native int[] applyPencilSketch(int[] array, int[] array1);

    public static native int[] applyBlock(int[] array);

    public static native int[] applyInvert(int[] array);

    public static native int[] applyOverlay(int[] array);

    public static native int[] applyVividLight(int[] array, int i, int w, int topColor, int bottomColor, int blendValue);

    public static native int[] applySaturation(int[] array);

    public static native int[] applyHueBlend(int w, int h, int blendColor, int[] array);

    public static native int[] applyColorBlend(int w, int h, int blendColor, int[] array);

    public static native int[] applySubtract(int w, int h, int blendColor, int[] array);

    public static native int[] applyLightenColor(int w, int h, int blendColor, int[] array);

    public static native int[] applyDifferences(int w, int h, int blendColor, int[] array);

    public static native int[] applyExclusion(int w, int h, int blendColor, int[] array);

    /**
     * Overload of applyOverlay that takes the same width, height and blend-color arguments, in the
     * same order, as the other blend methods.
     */
    public static native int[] applyOverlay(int w, int h, int blendColor, int[] array);

    static {
        // Runs once when the class is initialized; if the library cannot be found, this throws
        // UnsatisfiedLinkError and none of the methods above can be used.
        System.loadLibrary("pop_art");
    }

}
