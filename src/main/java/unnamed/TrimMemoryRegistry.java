/*
 * Adds and removes listeners that each receive an Integer value.
 */
package unnamed;

public interface TrimMemoryRegistry
{
    void addOnTrimMemoryListener(final ValueConsumer<Integer> listener);
    
    void removeOnTrimMemoryListener(final ValueConsumer<Integer> listener);
}
