/*
 * A Runnable that reports the stored Uri to the session's callback through
 * onRelationshipValidationResult. The int, boolean and Bundle arguments are not kept.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class ValidationRunnable implements Runnable {
    public final ValidationSession session;


    public final Uri uri;

    public ValidationRunnable(ValidationSession customTabsSession, int i, Uri uri, boolean z, Bundle bundle) {
        this.session = customTabsSession;

        this.uri = uri;
    }

    @Override
    public final void run() {
        session.callback.onRelationshipValidationResult(uri);
    }
}
