/*
 * Contract for a store holding a customer profile, its title, tab selection and listener.
 */
package unnamed;

public interface ProfileLocalStore {
    String getTitle();

    void refresh();

    void setListener(ProfileListener listener);

    void setProfile(CustomerProfile customerProfile);

    void setTab(int i);

    CustomerProfile getProfile();
}
