/*
 * Named flag with a default value and an optional provider. Resolved values are cached per flag in
 * cachedValue, guarded by a lock shared by all FlagValue instances.
 */
package unnamed;

import java.util.List;

public final class FlagValue 
{
  public final String name;
  public final Object defaultValue;
  public final ValueProvider provider;
  public static final Object LOCK = new Object();
  public final Object refreshLock = new Object();
  public volatile Object cachedValue = null;

  public FlagValue(final String name, final Object def, final ValueProvider provider) 
  {
    this.name = name;
    this.defaultValue = def;
    this.provider = provider;
  }

  public final Object resolve(final Object value) 
  {
    // The empty block only waits until no other thread holds refreshLock.
    synchronized (refreshLock)
    {
    }

    // An explicit non-null value always overrides both the cache and the provider.
    if (value != null) return value;
    if (FlagEnvironment.current == null) return defaultValue;

    synchronized (LOCK) 
    {
      final var b = BitOr.isMainThread();
      // On the main thread no provider is called; the cached value is returned, or the default
      // when nothing is cached yet.
      if (b) return cachedValue == null ? defaultValue : cachedValue;
    }

    try 
    {
      // Off the main thread, every registered flag's cache is refreshed. A provider that throws
      // IllegalStateException stores null, and a SecurityException stops the loop early.
      for (final var flag : (List<FlagValue>) ResourceHolder.flags) 
      {
        if (BitOr.isMainThread()) throw new IllegalStateException(
              "Refreshing flag cache must be done on a worker thread.");
        
        Object intObj = null;
        try
        {
          final var flagProvider = flag.provider;
          if (flagProvider != null) intObj = flagProvider.provide();
        }
        catch (final IllegalStateException ignored) {}

        synchronized (FlagValue.LOCK) 
        {
          flag.cachedValue = intObj;
        }
      }
    }
    catch (final SecurityException ignored) {}

    if (provider != null)
    {
      try
      {
        // A provider result of null is returned as is, not replaced by the default.
        return provider.provide();
      }
      catch (final SecurityException | IllegalStateException ignored) {}
    }
    return defaultValue;
  }
}
