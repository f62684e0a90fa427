package unnamed;

import android.view.View;

import java.util.Objects;

/**
 * Click listener that calls w() on the presenter's g client only when that client exists and k()
 * holds.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final bxi presenter;

    public ControlClickListener(bxi presenter) {
        // A null presenter fails here, at construction, rather than at the first click.
        Objects.requireNonNull(presenter);
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        bxi presenter = this.presenter;
        e9d.d();
        jie remoteMediaClient = presenter.g;
        if (remoteMediaClient != null && remoteMediaClient.k()) {
            remoteMediaClient.w();
        }
    }
}
