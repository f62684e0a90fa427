/*
 * Holds fixed integer attribute arrays as public static fields for other code to read; two of them
 * are empty, and thirdAttrs repeats the last two values of secondAttrs followed by one further
 * value.
 */
package unnamed;

public final class StyleableAttributes {

   public static final int[] firstAttrs = new int[]{16843173, 16843551, 16844359, 2130968633, 2130969542};
   public static final int[] secondAttrs = new int[]{2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334};
   public static final int[] emptyAttrsC = new int[0];
   public static final int[] thirdAttrs = new int[]{2130969333, 2130969334, 2130969336};
   public static final int[] emptyAttrsE = new int[0];
   public static final int[] fourthAttrs = new int[]{16843173, 16844052};

}
