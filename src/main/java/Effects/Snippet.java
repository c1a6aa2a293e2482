package Effects;

/**
 * Pixel helpers written in Java, beside the natives of Effects.
 */
public class Snippet {

    /**
     * Box blur of an ARGB picture whose rows are w pixels long: each channel of each pixel becomes
     * the mean of the pixels within radius of it, across and then down, counting only those inside
     * the picture. px is left unchanged; the result is a new array.
     */
    public static int[] GetBlurredBitmap(int[] px, int radius, int w, int h) {
        return blurPass(blurPass(px, radius, w, h, true), radius, w, h, false);
    }

    private static int[] blurPass(int[] src, int radius, int w, int h, boolean across) {
        int[] out = new int[src.length];
        int len = across ? w : h;
        int[] sum = new int[4];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int pos = across ? x : y;
                int from = Math.max(0, pos - radius), to = Math.min(len - 1, pos + radius);
                java.util.Arrays.fill(sum, 0);
                for (int k = from; k <= to; k++) {
                    int c = across ? src[y * w + k] : src[k * w + x];
                    for (int s = 0; s < 4; s++)
                        sum[s] += (c >>> (8 * s)) & 0xff;
                }
                int n = to - from + 1, v = 0;
                for (int s = 0; s < 4; s++)
                    v |= ((sum[s] + n / 2) / n) << (8 * s);
                out[y * w + x] = v;
            }
        }
        return out;
    }
}
