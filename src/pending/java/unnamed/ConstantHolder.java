/*
 * Holds a single HeldInstance, created once when the class is initialized.
 */
package unnamed;

public final class ConstantHolder {

    public static final HeldInstance VALUE = new HeldInstance();
}
