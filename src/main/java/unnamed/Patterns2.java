/*
 * Holds one precompiled Pattern as a constant so callers reuse it instead of compiling it again.
 */
package unnamed;

import java.util.regex.Pattern;

public final class Patterns2 {

    public static final Pattern EMPTY = Pattern.compile("");
}
