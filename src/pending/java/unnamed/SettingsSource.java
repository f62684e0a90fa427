/*
 * Settings contract giving a key set, a WidgetKeySet per name, an observable flow and an entry
 * list.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface SettingsSource {
    Set getKeys();

    WidgetKeySet getKeySet(String name);

    SettingsFlow observe();

    List getEntries();
}
