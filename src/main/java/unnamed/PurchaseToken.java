/*
 * Mutable holder for one string value in a public field, with no checks.
 */
package unnamed;

public final class PurchaseToken {
    public String value;
}
