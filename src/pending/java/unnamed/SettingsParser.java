package unnamed;

import android.util.Log;

public final class SettingsParser {

    public final SettingsContext logger;

    public SettingsParser(SettingsContext logger) {
        this.logger = logger;
    }

    /**
     * Parses a {@link LayoutMetrics} result, using default settings values when the settings version is not supported.
     *
     * @throws JsonParseException If there's an issue parsing the JSON.
     */
    public final LayoutMetrics parseSettings(JsonReader2 json) throws JsonParseException {
        final int settingsVersion = json.getInt("settings_version");

        SettingsTransform settingsJsonTransform;
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
            settingsJsonTransform = new DefaultSettingsTransform();
        } else {
            settingsJsonTransform = new SettingsV3Transform();
        }

        return settingsJsonTransform.parse(logger, json);
    }
}
