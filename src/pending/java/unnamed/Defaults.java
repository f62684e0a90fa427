package unnamed;

public final class Defaults {
  public static final due firstDue;
  public static final due secondDue;
  public static final due thirdDue;
  public static final due fourthDue;
  public static final due fifthDue;
  public static final due sixthDue;
  public static final due seventhDue;
  public static final due eighthDue;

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
    due firstDefault = DueTokens.eighth;
    due secondDefault = DueTokens.eighth;
    due thirdDefault = DueTokens.eighth;
    due fourthDefault = DueTokens.eighth;
    due fifthDefault = DueTokens.eighth;
    due sixthDefault = DueTokens.eighth;
    due seventhDefault = DueTokens.eighth;
    due eighthDefault = DueTokens.eighth;
    int i = 100;
    if (i < 0 || i > 100) {
      Failures.illegalArgument("The percent should be in the range of [0, 100]");
    }
  }
}
