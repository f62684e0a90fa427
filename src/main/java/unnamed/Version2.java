/*
 * Represents a major.minor.patch version, each part in 0–255, packed into one int so that
 * ordering, equality and hashing all reduce to comparing that code.
 */
package unnamed;

public final class Version2 implements Comparable {

  public final int packedCode;

  /**
   * Built as 2.4.10, which packs to 131072 + 1024 + 10 = 132106.
   */
  public static final Version2 DEFAULT_VERSION;

  public final int major;

  public final int minor;

  public final int patch;

  static {
    DEFAULT_VERSION = new Version2(2, 4, 10);
  }

  public Version2(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    // The code is computed before the range check, but an out-of-range part still throws, so every
    // constructed instance has a code between 0 and 0xFFFFFF.
    packedCode = (major << 16) + (minor << 8) + patch;
    if (major >= 0 && major < 256 && minor >= 0 && minor < 256 && patch >= 0 && patch < 256) {
      return;
    }
    String message = "Version components are out of range: " + major + "." + minor + "." + patch;
    throw new IllegalArgumentException(message);
  }

  @Override
  public final int compareTo(Object another) {
    Version2 other = (Version2) another;
    // Both codes lie within 0..0xFFFFFF, so the subtraction cannot overflow; a non-Version2
    // argument fails the cast with ClassCastException.
    return this.packedCode - other.packedCode;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    } else {
      if(!(other instanceof Version2)) {
        // A non-Version2 argument is treated like null and compares unequal.
        other = null;
      }

      if(other == null) {
        return false;
      } else {
        return this.packedCode == ((Version2) other).packedCode;
      }
    }
  }

  @Override
  public final int hashCode() {
    return this.packedCode;
  }

  @Override
  public final String toString() {
    return this.major + "." + this.minor + "." + this.patch;
  }
}
