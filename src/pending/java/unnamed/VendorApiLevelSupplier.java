/*
 * Returns the "ro.vendor.api_level" value read through p9i.L after passing it to rw7.J. A null
 * read is replaced with an empty string.
 */
package unnamed;

public final class VendorApiLevelSupplier implements t3g {
    @Override
    public final Object get() {
        String level = p9i.L("ro.vendor.api_level");
        if (level == null) {
            level = "";
        }
        return rw7.J(level);
    }
}
