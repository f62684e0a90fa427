/*
 * Holds a major/minor version with a strictRange flag and compares it against a reference built
 * from two constants. BASE_VERSION is 1.8.0, and by the rule in the static block NEXT_VERSION is
 * 1.9.0. isAtLeast returns whether this version is no newer than the larger of its argument and
 * that reference.
 */
package unnamed;

import java.util.Arrays;

/**
 * Major/minor version with a compatibility check against a reference version.
 */
public final class SemanticVersion extends NumericVersion {
    public final boolean strictRange;

    public static final SemanticVersion BASE_VERSION = new SemanticVersion(false, new int[]{1, 8, 0});

    public static final SemanticVersion NEXT_VERSION;

    static {
        if (BASE_VERSION.major == 1 && BASE_VERSION.minor == 9) {
            NEXT_VERSION = new SemanticVersion(false, new int[]{2, 0, 0});
        } else {
            NEXT_VERSION = new SemanticVersion(false, new int[]{BASE_VERSION.major, BASE_VERSION.minor + 1, 0});
        }
        new SemanticVersion(false, new int[]{});
    }

    public SemanticVersion(boolean strictRange, int[] startInclusive) {
        // The array is copied, so later changes to the caller's array don't reach this version.
        super(Arrays.copyOf(startInclusive, startInclusive.length));
        this.strictRange = strictRange;
    }

    /**
     * Non-strict versions use 1.9 as the reference and strict ones use 1.8; e.g. non-strict
     * 1.9.isAtLeast(1.5) is true because 1.5 is raised to 1.9, while 2.1.isAtLeast(1.5) is false.
     * 1.0 and any 0.x return false, and 2.0 returns true while BASE_VERSION is 1.8.
     */
    public final boolean isAtLeast(SemanticVersion semanticVersion) {
        semanticVersion.getClass();
        NumericVersion effectiveStartInclusive = BASE_VERSION;
        if (major == 2 && minor == 0 && effectiveStartInclusive.major == 1 && effectiveStartInclusive.minor == 8) {
            return true;
        }
        if (!strictRange) {
            effectiveStartInclusive = NEXT_VERSION;
        }
        // Compare against the larger of the given version and the reference version.
        if (effectiveStartInclusive.major > semanticVersion.major || effectiveStartInclusive.major >= semanticVersion.major && effectiveStartInclusive.minor > semanticVersion.minor) {
            semanticVersion = (SemanticVersion) effectiveStartInclusive;
        }
        if (major == 1 && minor == 0 || major == 0) {
            return false;
        }
        return !(major > semanticVersion.major || major >= semanticVersion.major && minor > semanticVersion.minor);
    }
}
