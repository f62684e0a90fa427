package unnamed;

/**
 * Reports no features: getFeatures returns a new empty array on each call.
 */
public final class EmptyFeatureProvider implements SearchProvider {
    @Override
    public final Feature[] getFeatures() {
        return new Feature[0];
    }
}
