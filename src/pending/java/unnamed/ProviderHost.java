/*
 * Requires implementers to supply a TokenStore and a SettingsStore on request.
 */
package unnamed;

public interface ProviderHost  {
    public abstract TokenStore getRepository();
    public abstract SettingsStore getSession();

}
