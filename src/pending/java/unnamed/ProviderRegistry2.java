package unnamed;

/**
 * Looks up a provider entry by name, or returns the default entry.
 */
public interface ProviderRegistry2 {
    
    ProviderEntry get(String name);
    
    ProviderEntry getDefault();
}
