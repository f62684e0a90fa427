/*
 * Packs four int values into one int by delegating to BitMixer4.mix.
 */
package unnamed;

public final class ColorPacker {
    public static final ColorPacker INSTANCE = new ColorPacker();

    public static int pack(int i, int i2, int i3, int i4) {
        return BitMixer4.mix(i, i2, i3, i4);
    }
}
