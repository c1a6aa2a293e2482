/*
 * Abstract contract for a palette of four RGB colors, one getter each.
 */
package com.brivivan.prisma_art.util;

public abstract class TwoDColorAbstrct {

    public abstract RGB getFirst();
    public abstract RGB getSec();
    public abstract RGB getThird();
    public abstract RGB getFourth();
}
