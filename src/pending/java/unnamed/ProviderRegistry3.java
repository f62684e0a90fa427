package unnamed;

/**
 * Looks up a ConfigSource2 provider for a class, after checking support.
 */
public interface ProviderRegistry3 {
  boolean supports(Class type);
  ConfigSource2 getProvider(Class type);
}
