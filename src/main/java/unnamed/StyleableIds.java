/*
 * Holds twenty-nine fixed int arrays of ids, each assigned once during class initialization.
 * Twelve are empty and the other seventeen hold between one and seven values. Every non-empty
 * array lists its values in ascending numeric order.
 */
package unnamed;

public final class StyleableIds {
    public static final int[] STYLEABLE_ARRAY_1;
    public static final int[] STYLEABLE_ARRAY_2;
    public static final int[] STYLEABLE_ARRAY_3;
    public static final int[] STYLEABLE_ARRAY_4;
    public static final int[] STYLEABLE_ARRAY_5;
    public static final int[] STYLEABLE_ARRAY_6;
    public static final int[] STYLEABLE_ARRAY_7;
    public static final int[] STYLEABLE_ARRAY_8;
    /**
     * The only array initialized at its declaration; the other twenty-eight are assigned in the
     * static block below, and because every field is final each must be assigned there exactly
     * once.
     */
    public static final int[] STYLEABLE_ARRAY_9 = new int[0];
    public static final int[] STYLEABLE_ARRAY_10;
    public static final int[] STYLEABLE_ARRAY_11;
    public static final int[] STYLEABLE_ARRAY_12;
    public static final int[] STYLEABLE_ARRAY_13;
    public static final int[] STYLEABLE_ARRAY_14;
    public static final int[] STYLEABLE_ARRAY_15;
    public static final int[] STYLEABLE_ARRAY_16;
    public static final int[] STYLEABLE_ARRAY_17;
    public static final int[] STYLEABLE_ARRAY_18;
    public static final int[] STYLEABLE_ARRAY_19;
    public static final int[] STYLEABLE_ARRAY_20;
    public static final int[] STYLEABLE_ARRAY_21;
    public static final int[] STYLEABLE_ARRAY_22;
    public static final int[] STYLEABLE_ARRAY_23;
    public static final int[] STYLEABLE_ARRAY_24;
    public static final int[] STYLEABLE_ARRAY_25;
    public static final int[] STYLEABLE_ARRAY_26;
    public static final int[] STYLEABLE_ARRAY_27;
    public static final int[] STYLEABLE_ARRAY_28;
    public static final int[] STYLEABLE_ARRAY_29;

    static {
        // Empty arrays are still allocated, so no field is ever null and a caller iterating one
        // simply sees length zero.
        STYLEABLE_ARRAY_1 = new int[0];
        STYLEABLE_ARRAY_2 = new int[]{16842931};
        STYLEABLE_ARRAY_3 = new int[]{16843071};
        // Callers that read these arrays by position depend on this order: index 5 holds
        // 2130970439 here, and inserting any value before it would move it to index 6 and shift
        // every later index.
        STYLEABLE_ARRAY_4 = new int[]{2130968667, 2130968674, 2130968899, 2130969425, 2130970251, 2130970439};
        STYLEABLE_ARRAY_5 = new int[0];
        STYLEABLE_ARRAY_6 = new int[]{16843033, 2130970208, 2130970421, 2130970422};
        STYLEABLE_ARRAY_7 = new int[]{16843074, 2130970411, 2130970412, 2130970413};
        STYLEABLE_ARRAY_8 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        STYLEABLE_ARRAY_10 = new int[0];
        STYLEABLE_ARRAY_11 = new int[]{2130968632};
        STYLEABLE_ARRAY_12 = new int[]{16843016, 2130968842, 2130968843, 2130968844};
        STYLEABLE_ARRAY_13 = new int[]{16843015, 2130968758, 2130968769, 2130968770};
        STYLEABLE_ARRAY_14 = new int[0];
        STYLEABLE_ARRAY_15 = new int[0];
        STYLEABLE_ARRAY_16 = new int[]{16843436, 16843437};
        STYLEABLE_ARRAY_17 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        STYLEABLE_ARRAY_18 = new int[0];
        STYLEABLE_ARRAY_19 = new int[0];
        // 16843126 also appears in STYLEABLE_ARRAY_23, at index 1 there but at index 0 here, so
        // the same id is reached through a different position in each array.
        STYLEABLE_ARRAY_20 = new int[]{16843126, 16843465, 2130969911};
        STYLEABLE_ARRAY_21 = new int[]{2130969916, 2130969923};
        STYLEABLE_ARRAY_22 = new int[0];
        STYLEABLE_ARRAY_23 = new int[]{16842930, 16843126, 16843131, 16843362, 2130970005};
        STYLEABLE_ARRAY_24 = new int[0];
        STYLEABLE_ARRAY_25 = new int[0];
        STYLEABLE_ARRAY_26 = new int[0];
        STYLEABLE_ARRAY_27 = new int[]{16842752, 16842970, 2130969918, 2130969921, 2130970387};
        STYLEABLE_ARRAY_28 = new int[]{16842964, 2130968676, 2130968677};
        // 16842960 is shared with STYLEABLE_ARRAY_17, where it sits at index 1 rather than index
        // 0.
        STYLEABLE_ARRAY_29 = new int[]{16842960, 16842994, 16842995};
    }
}
