/*
 * Abstract contract for a palette of nine RGB colors, where each color comes from its own getter
 * that a subclass must supply.
 */
package com.brivivan.prisma_art.util;

public abstract class ThreeDColorAbstrct {

    public abstract RGB getFirst();
    public abstract RGB getSec();
    public abstract RGB getThird();
    public abstract RGB getFourth();
    public abstract RGB getFifth();
    public abstract RGB getSixth();
    public abstract RGB getSeventh();
    public abstract RGB getEight();
    public abstract RGB getNine();
}
