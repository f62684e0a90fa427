/*
 * Holds three preset lambdas, each built once at class load from a body object, an integer key and
 * false.
 */
package unnamed;

public final class PresetRegistry {
    public static final KeyedLambda presetOne;
    public static final KeyedLambda presetTwo;
    public static final KeyedLambda presetThree;

    static {
        // PresetOneBody takes an int argument, here 0; the other two bodies take none.
        PresetOneBody presetOneBody = new PresetOneBody(0);
        presetOne = new KeyedLambda(1657818746, presetOneBody, false);
        PresetTwoBody presetTwoBody = new PresetTwoBody();
        presetTwo = new KeyedLambda(-188170292, presetTwoBody, false);
        PresetThreeBody presetThreeBody = new PresetThreeBody();
        presetThree = new KeyedLambda(-1968470191, presetThreeBody, false);
    }
}
