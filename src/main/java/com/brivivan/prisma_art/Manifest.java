/*
 * Holds the full name of the app's C2D_MESSAGE permission as a constant.
 */
package com.brivivan.prisma_art;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.brivivan.prisma_art.permission.C2D_MESSAGE";
    }
}
