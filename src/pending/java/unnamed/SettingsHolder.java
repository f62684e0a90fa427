/*
 * Holds a settings source and a fresh SettingsState, and calls StartupHook.run once for each
 * instance, after storing the source.
 */
package unnamed;

public final class SettingsHolder {
    public final SettingsSource source;
    public SettingsState state = new SettingsState();

    public SettingsHolder(SettingsSource source) {
        this.source = source;
        StartupHook.run();
    }
}
