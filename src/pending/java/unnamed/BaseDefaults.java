/*
 * Defaults provider whose base is built with all nine constructor values set to null.
 */
package unnamed;

public final class BaseDefaults extends DefaultsBase implements DefaultsProvider {
    protected BaseDefaults() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
