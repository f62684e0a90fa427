/*
 * Returns the given value minus the length of the fully qualified name of ownerClass, so a longer
 * name gives a smaller result.
 */
package unnamed;

public final class ClassNameLength {
    public static int remainingAfterName(int value, Class<?> ownerClass) {
        return value - ownerClass.getName().length();
    }
}
