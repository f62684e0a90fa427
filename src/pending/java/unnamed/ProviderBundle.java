/*
 * Item provider that also exposes config, session and state models.
 */
package unnamed;

public interface ProviderBundle extends ItemProvider {
  ConfigModel getConfig();

  SessionModel getSession();

  StateModel getState();
}
