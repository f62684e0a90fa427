/*
 * Holds an integer-value holder created with zero and a listener interface with six callbacks,
 * each receiving a single text string.
 */
package unnamed;

public final class TextLogs {
  public static final IntValueHolder defaultValue = IntValueHolders.create(0);

  public interface TextListener {
    void onFirst(String firstText);

    void onSecond(String secondText);

    void onThird(String thirdText);

    void onFourth(String fourthText);

    void onFifth(String fifthText);

    void onSixth(String sixText);
  }
}
