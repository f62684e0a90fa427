/*
 * Menu callbacks to create, prepare and close a menu, plus getMenuHost returning a
 * BringIntoViewRequest.
 */
package unnamed;

import android.view.Menu;

public interface TextContextMenu {
    boolean onCreateMenu(Menu menu);
    boolean onPrepareMenu(Menu menu);
    BringIntoViewRequest getMenuHost();
    void onMenuClosed();
}
