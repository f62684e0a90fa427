/*
 * Interface adding no members beyond those of ProviderBase.
 */
package unnamed;

public interface ReadableProvider extends ProviderBase {
}
