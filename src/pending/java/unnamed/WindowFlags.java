/*
 * Holds a window flag bit set together with secure, screen, bar and type settings as an immutable
 * value. The four-argument constructor packs its options into the bits and delegates to the
 * two-argument one, which fixes every other field. equals compares all six fields, so two
 * instances built from the same arguments are equal.
 */
package unnamed;

public final class WindowFlags {
    public final int flags;
    public final boolean inheritSecure;
    public final boolean keepScreenOn;
    public final boolean showNavBar;
    public final boolean showStatusBar;
    public final int windowType;

    public WindowFlags(boolean enableSystemUi, SecurePolicy secure, boolean keepScreenOn, int windowType) {
        // Example: enableSystemUi false, SecureOn and keepScreenOn true give 262152 | 8192 =
        // 270344; only Inherit sets inheritSecure.
        this(((enableSystemUi ? 262144 : 262152) | (secure == SecurePolicy.SecureOn ? 8192 : 0)) | (!keepScreenOn ? 512 : 0), secure == SecurePolicy.Inherit);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WindowFlags) {
                WindowFlags windowFlags = (WindowFlags) obj;
                if (this.flags != windowFlags.flags || this.inheritSecure != windowFlags.inheritSecure || this.keepScreenOn != windowFlags.keepScreenOn || this.showStatusBar != windowFlags.showStatusBar || this.showNavBar != windowFlags.showNavBar || this.windowType != windowFlags.windowType) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each boolean is folded in through HashFlagCombiner.combine with 31, including a constant
        // false term, before windowType is added and the sum is multiplied by 31.
        return (HashFlagCombiner.combine(HashFlagCombiner.combine(HashFlagCombiner.combine(HashFlagCombiner.combine(HashFlagCombiner.combine(this.flags * 31, 31, this.inheritSecure), 31, this.keepScreenOn), 31, this.showStatusBar), 31, this.showNavBar), 31, false) + this.windowType) * 31;
    }

    /**
     * Fixes keepScreenOn, showStatusBar and showNavBar to true and windowType to 1002, whatever
     * flags are passed.
     */
    public WindowFlags(int flags, boolean inheritSecure) {
        this.flags = flags;
        this.inheritSecure = inheritSecure;
        this.keepScreenOn = true;
        this.showStatusBar = true;
        this.showNavBar = true;
        this.windowType = 1002;
    }
}
