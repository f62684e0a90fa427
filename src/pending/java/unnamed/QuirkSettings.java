/*
 * Settings that decide whether a device quirk is applied: a global flag for quirks the device
 * reports, plus sets of quirk classes forced on or off. The constructor copies the given sets or
 * uses empty sets for null, and equals, hashCode and toString all use the same three fields.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final Set<Class<? extends Quirk>> forceDisabledQuirks;
    public final Set<Class<? extends Quirk>> forceEnabledQuirks;
    public final boolean enabledWhenDeviceHasQuirk;

    public QuirkSettings(boolean z, HashSet hashSet, HashSet hashSet2) {
        this.enabledWhenDeviceHasQuirk = z;
        // Copying means later changes to the caller's sets do not reach these settings; null means
        // no quirk is forced.
        this.forceEnabledQuirks = hashSet == null ? Collections.emptySet() : new HashSet(hashSet);
        this.forceDisabledQuirks = hashSet2 == null ? Collections.emptySet() : new HashSet(hashSet2);
    }

    public QuirkSettings() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof QuirkSettings)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        QuirkSettings quirkSettings = (QuirkSettings) obj;
        if (this.enabledWhenDeviceHasQuirk != quirkSettings.enabledWhenDeviceHasQuirk || !Objects.equals(this.forceEnabledQuirks, quirkSettings.forceEnabledQuirks) || !Objects.equals(this.forceDisabledQuirks, quirkSettings.forceDisabledQuirks)) {
            return false;
        }
        return true;
    }

    public final boolean shouldEnable(Class<? extends Quirk> cls, boolean z) {
        // Force-enable wins even over force-disable; otherwise the quirk is on only if it is not
        // force-disabled, the global flag is set and z is true. E.g. a class in both sets gives
        // true, and a class in neither, with the flag true and z false, gives false.
        return this.forceEnabledQuirks.contains(cls) || (!this.forceDisabledQuirks.contains(cls) && this.enabledWhenDeviceHasQuirk && z);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Boolean.valueOf(this.enabledWhenDeviceHasQuirk), this.forceEnabledQuirks, this.forceDisabledQuirks);
    }

    @Override
    public final String toString() {
        return "QuirkSettings{enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk + ", forceEnabledQuirks=" + this.forceEnabledQuirks + ", forceDisabledQuirks="
                + this.forceDisabledQuirks + "}";
    }
}
