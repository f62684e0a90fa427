/*
 * Holds eight RoundedCornerShape constants and one ShapeStyle, each copied from DueTokens when the
 * class initializes. Static blocks run in textual order, so the first block fills every field.
 * That includes defaultShapeStyle, which Java lets a block assign, though not read, before its
 * declaration. The second block runs afterward, reads DueTokens.eighth into locals and checks a
 * fixed percent.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class Defaults {
  public static final RoundedCornerShape firstDue;
  public static final RoundedCornerShape secondDue;
  public static final RoundedCornerShape thirdDue;
  public static final RoundedCornerShape fourthDue;
  public static final RoundedCornerShape fifthDue;
  public static final RoundedCornerShape sixthDue;
  public static final RoundedCornerShape seventhDue;
  public static final RoundedCornerShape eighthDue;

  static {
    firstDue = DueTokens.first;
    secondDue = DueTokens.second;
    thirdDue = DueTokens.third;
    fourthDue = DueTokens.fourth;
    fifthDue = DueTokens.fifth;
    sixthDue = DueTokens.sixth;
    seventhDue = DueTokens.seventh;
    eighthDue = DueTokens.eighth;
    defaultShapeStyle = DueTokens.shape;
  }

  public static final ShapeStyle defaultShapeStyle;

  static {
    RoundedCornerShape firstDefault = DueTokens.eighth;
    RoundedCornerShape secondDefault = DueTokens.eighth;
    RoundedCornerShape thirdDefault = DueTokens.eighth;
    RoundedCornerShape fourthDefault = DueTokens.eighth;
    RoundedCornerShape fifthDefault = DueTokens.eighth;
    RoundedCornerShape sixthDefault = DueTokens.eighth;
    RoundedCornerShape seventhDefault = DueTokens.eighth;
    RoundedCornerShape eighthDefault = DueTokens.eighth;
    int i = 100;
    // With i fixed at 100, the [0, 100] range check passes, so Failures.illegalArgument is not
    // reached during class initialization.
    if (i < 0 || i > 100) {
      Failures.illegalArgument("The percent should be in the range of [0, 100]");
    }
  }
}
