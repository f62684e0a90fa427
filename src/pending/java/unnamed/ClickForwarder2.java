/*
 * Forwards a view click to the owner's playback session. Clicks are ignored while the owner's
 * click view is not clickable or no session exists; otherwise a SessionClickTask is posted, or the
 * blocked path runs when the session has clicks disabled.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {

    public final ClickOwner owner;

    public ClickForwarder2(ClickOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ClickOwner owner = this.owner;
        if (!owner.getClickView().isClickable()) {
            return;
        }
        PlaybackSession session = owner.getSession();
        if (session != null) {
            // The main-thread check runs only when a session exists, before the session's click
            // state is read.
            Preconditions.checkMainThread();
            if (session.isClickEnabled()) {
                PlaybackSession.post(new SessionClickTask(session));
            } else {
                PlaybackSession.onClickBlocked();
            }
        }
    }
}
