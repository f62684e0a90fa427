package unnamed;

public interface TrimMemoryRegistry
{
    void addOnTrimMemoryListener(final ValueConsumer<Integer> p0);
    
    void removeOnTrimMemoryListener(final ValueConsumer<Integer> p0);
}
