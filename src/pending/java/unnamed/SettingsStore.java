/*
 * Settings contract with read-write policy and enabled state, a reset, and read-only identity and
 * source fields. getVersion returns a boxed Integer, so an implementation can return null.
 */
package unnamed;

public interface SettingsStore {
    void setPolicy(ResultListener policy);
    ResultListener getPolicy();

    void setEnabled(boolean enabled);
    boolean isEnabled();

    void reset();
    
	String getUserId();
	String getRegion();

	Integer getVersion();

	String getLabel();
	String getSource();
	String getToken();
}
