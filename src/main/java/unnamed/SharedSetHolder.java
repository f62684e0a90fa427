/*
 * Holds one insertion-ordered set in a static field that the whole process shares.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SharedSetHolder {
    public static final LinkedHashSet sharedSet = new LinkedHashSet();
}
