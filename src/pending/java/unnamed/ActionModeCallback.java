/*
 * Adapts a floating ActionMode to a SelectionActionCallback. Menu creation, preparation and
 * teardown are forwarded to it. The content rectangle that the system places the toolbar around
 * comes from its LayoutResult, rounded to whole pixels. Item clicks are not handled here and
 * report false.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {

    public final SelectionActionCallback presenter;

    public ActionModeCallback(SelectionActionCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return presenter.onCreateActionMode(menu);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        presenter.onDestroyActionMode();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        LayoutResult layoutResult = presenter.getContentRect();
        // Each float edge is rounded to the nearest int, e.g. a left of 10.6 becomes 11 and a
        // bottom of 40.4 becomes 40.
        outRect.set(Math.round(layoutResult.left), Math.round(layoutResult.top), Math.round(layoutResult.right), Math.round(layoutResult.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return presenter.onPrepareActionMode(menu);
    }
}
