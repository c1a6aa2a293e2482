/*
 * Mutable holder for one color's red, green and blue components.
 */
package com.brivivan.prisma_art.util;

public class RGB {

    public int R,G,B;
}
