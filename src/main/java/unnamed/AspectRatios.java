/*
 * Exposes one shared Rational constant holding the ratio 16 over 9.
 */
package unnamed;

import android.util.Rational;

/**
 * Common aspect ratios.
 */
public final class AspectRatios {
    public static final Rational SIXTEEN_BY_NINE = new Rational(16, 9);
}
