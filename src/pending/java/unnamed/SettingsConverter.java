/*
 * Builds a DefaultConverter from the five values of a Converter.Config, passed in order first to
 * fifth.
 */
package unnamed;

public final class SettingsConverter implements Converter.Factory {
    @Override
    public final Converter create(Converter.Config config) {
        return new DefaultConverter(config.first, config.second, config.third, config.fourth, config.fifth);
    }
}
