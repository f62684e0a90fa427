/*
 * Holds fifteen tiers of static style values, each with a shape, icon size, label size, border
 * width and typography. Sizes and widths are long values from w69.c, which takes a double, and
 * w69.d, which takes an int. Shapes and typography are mostly aliases to an earlier tier. Fields
 * initialise top to bottom at class load, so a tier can only refer to one declared above it.
 */
package unnamed;

public final class DesignTokens {
    public static final lk6 tier01Shape = fwi.b;
    public static final long tier01IconSize = w69.c(24.0);
    public static final long tier01LabelSize = w69.d(16);
    public static final long tier01BorderWidth = w69.c(0.5);
    public static final k96 tier01Typography = fwi.d;

    /**
     * Shape fields hold the same object as the tier they name, so following the chain gives fwi.b
     * for tiers 1 to 3, 10 to 12, 14 and 15, and fwi.a for tiers 4 to 9 and 13.
     */
    public static final lk6 tier02Shape = tier01Shape;
    public static final long tier02IconSize = w69.c(20.0);
    public static final long tier02LabelSize = w69.d(14);
    public static final long tier02BorderWidth = w69.c(0.2);
    /**
     * Typography resolves the same way: fwi.d for tiers 1 to 9 and 13, and fwi.c for tiers 10 to
     * 12, 14 and 15.
     */
    public static final k96 tier02Typography = tier01Typography;

    public static final lk6 tier03Shape = tier02Shape;
    public static final long tier03IconSize = w69.c(16.0);
    public static final long tier03LabelSize = w69.d(12);
    public static final long tier03BorderWidth = w69.c(0.2);
    public static final k96 tier03Typography = tier02Typography;

    public static final lk6 tier04Shape = fwi.a;
    public static final long tier04IconSize = w69.c(64.0);
    public static final long tier04LabelSize = w69.d(57);
    public static final long tier04BorderWidth;

    static {
        // Built from the 0.2 value with its value part negated.
        long base = w69.c(0.2);
        w69.a(base);
        // The mask 0xff00000000L keeps only bits 32 to 39 of base, so the result joins those bits
        // of the 0.2 value with the negated number from uci.c.
        tier04BorderWidth = w69.e(-uci.c(base), base & 0xff00000000L);
    }

    /**
     * Static fields and the block above run in source order, so tier04BorderWidth is already
     * assigned before this line and before any later tier is built.
     */
    public static final k96 tier04Typography = tier03Typography;

    public static final lk6 tier05Shape = tier04Shape;
    public static final long tier05IconSize = w69.c(52.0);
    public static final long tier05LabelSize = w69.d(45);
    public static final long tier05BorderWidth = w69.c(0.0);
    public static final k96 tier05Typography = tier04Typography;

    public static final lk6 tier06Shape = tier05Shape;
    public static final long tier06IconSize = w69.c(44.0);
    public static final long tier06LabelSize = w69.d(36);
    public static final long tier06BorderWidth = w69.c(0.0);
    public static final k96 tier06Typography = tier05Typography;

    public static final lk6 tier07Shape = tier06Shape;
    public static final long tier07IconSize = w69.c(40.0);
    public static final long tier07LabelSize = w69.d(32);
    public static final long tier07BorderWidth = w69.c(0.0);
    public static final k96 tier07Typography = tier06Typography;

    public static final lk6 tier08Shape = tier07Shape;
    public static final long tier08IconSize = w69.c(36.0);
    public static final long tier08LabelSize = w69.d(28);
    public static final long tier08BorderWidth = w69.c(0.0);
    public static final k96 tier08Typography = tier07Typography;

    public static final lk6 tier09Shape = tier08Shape;
    public static final long tier09IconSize = w69.c(32.0);
    public static final long tier09LabelSize = w69.d(24);
    public static final long tier09BorderWidth = w69.c(0.0);
    public static final k96 tier09Typography = tier08Typography;

    /**
     * Sizes are copied by value, not by reference. tier10 repeats tier02's icon and label numbers,
     * but changing tier02 will not change it, while its shape still follows tier03.
     */
    public static final lk6 tier10Shape = tier03Shape;
    public static final long tier10IconSize = w69.c(20.0);
    public static final long tier10LabelSize = w69.d(14);
    public static final long tier10BorderWidth = w69.c(0.1);
    public static final k96 tier10Typography = fwi.c;

    public static final lk6 tier11Shape = tier10Shape;
    public static final long tier11IconSize = w69.c(16.0);
    public static final long tier11LabelSize = w69.d(12);
    public static final long tier11BorderWidth = w69.c(0.5);
    public static final k96 tier11Typography = tier10Typography;

    public static final lk6 tier12Shape = tier11Shape;
    public static final long tier12IconSize = w69.c(16.0);
    public static final long tier12LabelSize = w69.d(11);
    public static final long tier12BorderWidth = w69.c(0.5);
    public static final k96 tier12Typography = tier11Typography;

    /**
     * tier13 follows tier09, so it takes fwi.a and fwi.d, even though it is declared after the
     * fwi.c tiers.
     */
    public static final lk6 tier13Shape = tier09Shape;
    public static final long tier13IconSize = w69.c(28.0);
    public static final long tier13LabelSize = w69.d(22);
    public static final long tier13BorderWidth = w69.c(0.0);
    public static final k96 tier13Typography = tier09Typography;

    /**
     * tier14 repeats tier01's icon and label numbers, but its border value of 0.2 differs from
     * tier01's 0.5.
     */
    public static final lk6 tier14Shape = tier12Shape;
    public static final long tier14IconSize = w69.c(24.0);
    public static final long tier14LabelSize = w69.d(16);
    public static final long tier14BorderWidth = w69.c(0.2);
    public static final k96 tier14Typography = tier12Typography;

    /**
     * tier15 has the same icon, label and border numbers as tier10, written out again rather than
     * referenced.
     */
    public static final lk6 tier15Shape = tier14Shape;
    public static final long tier15IconSize = w69.c(20.0);
    public static final long tier15LabelSize = w69.d(14);
    public static final long tier15BorderWidth = w69.c(0.1);
    public static final k96 tier15Typography = tier14Typography;
}
