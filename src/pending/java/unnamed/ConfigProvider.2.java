/*
 * Two shared instances, DEFAULT and ALTERNATE, each return a value loaded from whichever config
 * source is current when get is called.
 */
package unnamed;

import java.util.List;

public final class ConfigProvider implements ValueSupplier {

    public static final ConfigProvider DEFAULT = new ConfigProvider();
    public static final ConfigProvider ALTERNATE = new ConfigProvider();

    @Override
    public Object get() {
        List entries = ConfigValues.entries;
        return ConfigSource.current.get().load();
    }
}
