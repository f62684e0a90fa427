/*
 * Mutable holder for one int, read and written directly through its public field.
 */
package unnamed;

public final class IntHolder2 {
    public int value;
}
