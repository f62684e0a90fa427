/*
 * Contract for adding and removing callbacks that each receive a Configuration when the
 * configuration changes.
 */
package unnamed;

import android.content.res.Configuration;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(ValueConsumer2<Configuration> listener);

    void removeOnConfigurationChangedListener(ValueConsumer2<Configuration> listener);
}
