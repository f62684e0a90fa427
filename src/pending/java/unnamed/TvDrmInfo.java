/*
 * Immutable value holding three DRM description strings, each required non-null at construction.
 * It provides field-by-field equality, a hash over all three fields, and a labelled toString.
 */
package unnamed;

public final class TvDrmInfo {
  public final String widevineLevel;
  public final String version;
  public final String maxHdcpLevel;

  public TvDrmInfo(String widevineLevel, String version, String maxHdcpLevel) {
    // Calling getClass() on each argument throws NullPointerException for null, so the fields are
    // never null and hashCode can dereference them directly.
    widevineLevel.getClass();
    version.getClass();
    maxHdcpLevel.getClass();
    this.widevineLevel = widevineLevel;
    this.version = version;
    this.maxHdcpLevel = maxHdcpLevel;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TvDrmInfo)) {
      return false;
    }
    TvDrmInfo startwith = (TvDrmInfo) other;
    // Fields are compared in declaration order, and the first mismatch returns false.
    if (!Objects2.areEqual(this.widevineLevel, startwith.widevineLevel)) {
      return false;
    }
    if (!Objects2.areEqual(this.version, startwith.version)) {
      return false;
    }
    if (!Objects2.areEqual(this.maxHdcpLevel, startwith.maxHdcpLevel)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Seeds the combiner with widevineLevel's hash times 31, mixes in version with multiplier 31,
    // then adds maxHdcpLevel's hash, so equal instances hash alike.
    return HashCombiner.mixHash(this.widevineLevel.hashCode() * 31, 31, this.version) + this.maxHdcpLevel.hashCode();
  }

  public final String toString() {
    String startwith = "TVDrmInfo(widevineLevel=";
    String versionLabel = ", version=";
    String hdcpLabel = ", maxHdcpLevel=";
    // The labels and the closing parenthesis are joined with the three field values through
    // Builder and BuilderFinisher.
    return BuilderFinisher.finish(Builder.start(startwith, this.widevineLevel, versionLabel, this.version, hdcpLabel), this.maxHdcpLevel, ")");
  }
}
