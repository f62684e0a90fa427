/*
 * Exposes one RemoteConfig value that can be read and replaced.
 */
package unnamed;

public interface ValueHolder4 {
    RemoteConfig getValue();

    void setValue(RemoteConfig remoteConfig);
}
