/*
 * Abstract message base whose defaults field starts as ExtensionFields.EMPTY.
 */
package unnamed;

public abstract class BaseConfig extends LiteMessage implements LiteMessageView {
    protected final ExtensionFields defaults;

    public BaseConfig() {
        this.defaults = ExtensionFields.EMPTY;
    }
}
