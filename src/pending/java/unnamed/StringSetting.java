/*
 * String-typed Setting. parse returns its input unchanged, convert only casts, the default comes
 * from the constructor, and the cached value lives in a volatile field so a write on one thread is
 * visible to reads on others.
 */
package unnamed;

import java.io.IOException;

public final class StringSetting extends Setting {
  public final String defaultValue;
  public volatile String cachedValue;

  public StringSetting(String key, SettingStore valueStore, String defaultValue) {
    super(key, valueStore);
    this.defaultValue = defaultValue;
  }

  @Override
  public final Object getDefaultValue() {
    return defaultValue;
  }

  @Override
  public final Object parse(String string) throws IOException {
    return string;
  }

  @Override
  public final Object convert(Object value) throws IOException {
    // A non-String value throws ClassCastException here.
    return (String) value;
  }

  @Override
  public final Object getCachedValue() {
    return cachedValue;
  }

  @Override
  public final void setCachedValue(Object value) {
    cachedValue = (String) value;
  }
}
