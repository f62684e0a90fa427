/*
 * Lets callers register, and later unregister, listeners that receive each new Configuration.
 */
package unnamed;

import android.content.res.Configuration;

public interface ConfigurationObserver {
    void addOnConfigurationChangedListener(ValueListener<Configuration> listener);

    void removeOnConfigurationChangedListener(ValueListener<Configuration> listener);
}
