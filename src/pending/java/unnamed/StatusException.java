/*
 * Checked exception carrying a Status, with a message that joins status.f and status.g by ": ".
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    @Deprecated
    public final Status status;

    public StatusException(Status status) {
        super(format(status));
        this.status = status;
    }

    private static String format(Status status) {
        int i = status.f;
        String str = status.g;
        // A null status.g becomes empty, so f = 8 with no g gives "8: ".
        if (str == null) {
            str = "";
        }
        return i + ": " + str;
    }
}
