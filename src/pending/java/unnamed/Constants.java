package unnamed;

public final class Constants {

  public static final int ZERO;

  static {
    ZERO = 0;
    // Reading the field forces ChipItem's static initialization.
    int value = ChipItem.value;
  }
}
