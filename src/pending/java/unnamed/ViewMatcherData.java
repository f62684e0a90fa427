/*
 * Reads the criteria for matching a view from a config source. class_name is read with getString,
 * while index defaults to -1, the text, tag, description and hint strings default to empty, and
 * match_bitmask defaults to 0.
 */
package unnamed;

public final class ViewMatcherData {
  public ViewMatcherData(ConfigSource config) {
    className = config.getString("class_name");
    // optInt takes the default first and the key second, the reverse of optString.
    index = config.optInt(-1, "index");
    ordinal = config.optInt(0, "");
    text = config.optString("text", "");
    tag = config.optString("tag", "");
    description = config.optString("description", "");
    hint = config.optString("hint", "");
    matchBitmask = config.optInt(0, "match_bitmask");
  }

  public final String className;
  public final int index;
  public final int ordinal;
  public final String text;
  public final String tag;
  public final String description;
  public final String hint;
  public final int matchBitmask;
}
