/*
 * A Session with get and set pairs for SessionInfo, SessionListener and SessionOptions, plus
 * read-only access to its Caster.
 */
package unnamed;

public interface ClientSession extends Session {
    SessionInfo getInfo();

    Caster getCaster();

    void setListener(SessionListener listener);

    void setInfo(SessionInfo info);

    SessionListener getListener();

    void setOptions(SessionOptions options);

    SessionOptions getOptions();
}
