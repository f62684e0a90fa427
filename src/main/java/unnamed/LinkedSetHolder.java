/*
 * Holds one shared, insertion-ordered raw set that any code in the package can read and change.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LinkedSetHolder {
    public static final LinkedHashSet activeSet = new LinkedHashSet<>();
}
