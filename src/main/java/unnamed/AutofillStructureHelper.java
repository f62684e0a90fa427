/*
 * Clears any pending credential request on an autofill ViewStructure by passing null for both of
 * its arguments.
 */
package unnamed;

import android.view.ViewStructure;

public final class AutofillStructureHelper {
    public static void clearCredentialRequest(final ViewStructure structure) {
        structure.setPendingCredentialRequest(null, null);
    }
}
