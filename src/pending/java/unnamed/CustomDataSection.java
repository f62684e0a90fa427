/*
 * A section holding a static list filled at class load and producing a labelled text report of
 * twenty custom data entries; refresh does nothing here.
 */
package unnamed;

import java.util.ArrayList;

public final class CustomDataSection extends BaseSection {
  /**
   * Public, static and mutable: filled once in the static initializer and shared by every
   * instance.
   */
  public static final ArrayList<String> customData;

  static {
    ArrayList<String> list = new ArrayList<>();
    customData = list;
    String blank = "";
    // Five calls in all, each passing four entries to ListUtils.addAll in the same order.
    ListUtils.addAll(list, "", "", "", blank);
    ListUtils.addAll(list, "", "", "", blank);
    ListUtils.addAll(list, "", "", "", blank);
    ListUtils.addAll(list, "", "", "", blank);
    ListUtils.addAll(list, "", "", "", blank);
  }

  @Override // unnamed.BaseSection
  public final void refresh() {
  }

  @Override // unnamed.BaseSection
  public final String describe() {
    // Starts with a heading and the first label, then alternates a getValue result with the next
    // label, starting each label on a new line; the text ends with the twentieth value and no
    // trailing newline.
    StringBuilder sb = new StringBuilder("CustomData: \n    CUSTOM_DATA_1: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_2: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_3: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_4: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_5: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_6: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_7: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_8: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_9: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_10: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_11: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_12: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_13: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_14: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_15: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_16: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_17: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_18: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_19: \n");
    sb.append(getValue(""));
    sb.append("\n    CUSTOM_DATA_20: \n");
    sb.append(getValue(""));
    return sb.toString();
  }
}
