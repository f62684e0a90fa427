/*
 * Exposes whether the session is enabled, along with its settings and its controller.
 */
package unnamed;

public interface Session {

    boolean isEnabled();

    SessionSettings getSettings();

    SessionController getController();
}
