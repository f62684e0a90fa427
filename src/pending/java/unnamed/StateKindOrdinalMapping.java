/*
 * A switch table indexed by StateKind ordinal: ordinal 0 maps to 1, 3 to 2, 2 to 3 and 1 to 4, and
 * other slots stay 0.
 */
package unnamed;

public abstract class StateKindOrdinalMapping {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] is = new int[StateKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = is;
    }
}
