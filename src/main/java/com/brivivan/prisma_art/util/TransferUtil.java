/*
 * Static fields that share a color, a bitmap and a path across code.
 */
package com.brivivan.prisma_art.util;

import android.graphics.Bitmap;

public class TransferUtil {

    public static RGB rgb;
    public static Bitmap bmp=null;
    public static String path=null;
}
