/*
 * Mutable holder for one ConsentSettings value, null until something assigns it.
 */
package unnamed;

public final class ConsentHolder {
    public ConsentSettings consent;
}
