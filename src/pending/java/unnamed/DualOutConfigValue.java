/*
 * Immutable pair of kr0 configurations, returned through the lx4 accessors a and b, with value
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class DualOutConfigValue extends lx4 {

    public final kr0 primaryOutConfig;
    public final kr0 secondaryOutConfig;

    public DualOutConfigValue(kr0 primaryOutConfig, kr0 secondaryOutConfig) {
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }

    @Override
    public final wjc a() {
        return primaryOutConfig;
    }


    @Override
    public final wjc b() {
        return secondaryOutConfig;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any lx4, not only this class, and compares through a() and b(), so a
        // different lx4 holding equal configs counts as equal.
        if (o instanceof lx4) {
            lx4 that = (lx4) o;
            return this.primaryOutConfig.equals(that.a())
                    && this.secondaryOutConfig.equals(that.b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn, so swapping the two configs
        // usually changes the result; here and in equals both fields must be non-null.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= primaryOutConfig.hashCode();
        h$ *= 1000003;
        h$ ^= secondaryOutConfig.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "DualOutConfig{"
                + "primaryOutConfig=" + primaryOutConfig + ", "
                + "secondaryOutConfig=" + secondaryOutConfig
                + "}";
    }

}
