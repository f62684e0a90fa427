/*
 * Singleton ValueMapper that casts its input to ConfigSnapshot, looks up FlagKey.INSTANCE and
 * returns it as a Boolean, passing Boolean.TRUE as the default.
 */
package unnamed;

public final class FlagExtractor implements ValueMapper {
    public static final FlagExtractor INSTANCE = new FlagExtractor();

    private FlagExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        return (Boolean) ((ConfigSnapshot) obj).get(FlagKey.INSTANCE).orDefault(Boolean.TRUE);
    }
}
