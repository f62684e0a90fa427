/*
 * Inflates one layout and binds its root and four required children, two ComposeViews, a
 * VerticalGridView and an AppCompatButton, into final fields. inflate looks up the children in
 * turn and stops at the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.leanback.widget.VerticalGridView;

import com.misazo.player.R;

public final class ScreenBinding {
    public final ComposeView primaryCompose;
    public final ComposeView secondaryCompose;
    public final VerticalGridView gridView;
    public final RelativeLayout rootView;
    public final AppCompatButton actionButton;

    public ScreenBinding(RelativeLayout rootView, ComposeView primaryCompose, ComposeView secondaryCompose, VerticalGridView gridView, AppCompatButton actionButton) {
        this.rootView = rootView;
        this.primaryCompose = primaryCompose;
        this.secondaryCompose = secondaryCompose;
        this.gridView = gridView;
        this.actionButton = actionButton;
    }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so the caller must add rootView
        // itself.
        View view = inflater.inflate(2131624029, null, false);
        // missingId is updated before each lookup so that on failure it names the first child that
        // cfo.a did not find.
        int missingId = R.id.content_compose;
        ComposeView contentCompose = (ComposeView) cfo.a(view, R.id.content_compose);
        if (contentCompose != null) {
            missingId = R.id.daysCompose;
            ComposeView daysCompose = (ComposeView) cfo.a(view, R.id.daysCompose);
            if (daysCompose != null) {
                missingId = R.id.gridView;
                VerticalGridView grid = (VerticalGridView) cfo.a(view, R.id.gridView);
                if (grid != null) {
                    missingId = R.id.video_replay_betloader;
                    AppCompatButton button = (AppCompatButton) cfo.a(view, R.id.video_replay_betloader);
                    if (button != null) {
                        // The root is cast to RelativeLayout, so the layout's top-level view must
                        // be one.
                        return new ScreenBinding((RelativeLayout) view, contentCompose, daysCompose, grid, button);
                    }
                }
            }
        }

        // After kg6.b is given the missing resource name, null is returned, so callers must handle
        // a null binding.
        kg6.b("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
