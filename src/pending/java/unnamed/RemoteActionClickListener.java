/*
 * Menu click handler that performs a stored RemoteAction.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        RemoteActions.perform(this.action);
        // Returning true marks the click as handled, so the menu does not process it further.
        return true;
    }
}
