/*
 * Holds a Session and an AnnotatedString.c config together in two final fields set by the
 * constructor.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class SessionConfigPair {

    public final Session session;

    public final AnnotatedString.c config;

    public SessionConfigPair(Session session, AnnotatedString.c config) {
        this.session = session;
        this.config = config;
    }
}
