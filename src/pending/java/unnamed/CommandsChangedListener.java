/*
 * One object serving two callback roles over a single stored field. As a ListenerSet result
 * listener it treats that field as an ExoPlayer. As a success listener it treats the same field as
 * the update handler. Which cast is valid depends on what was passed to the constructor.
 */
package unnamed;

import com.misazo.activity.presentation.mobile.main.MBMonomaxMainActivity;

public final class CommandsChangedListener implements ListenerSet.ResultListener, SuccessListener
{
    public final Object player;

    public CommandsChangedListener(final Object player) {
        this.player = player;
    }

    @Override
    public void invoke(final Object o) {
        // Each Player.Listener receives the player's current field Q through
        // onAvailableCommandsChanged.
        final androidx.media3.exoplayer.d d = (
                androidx.media3.exoplayer.d)this.player;
        ((Player.Listener)o).onAvailableCommandsChanged(
        d.Q);
    }

    @Override
    public void onSuccess(final Object o)
    {
        // Forwards the update-check result to the main activity's static handler together with the
        // stored object.
        MBMonomaxMainActivity.onAppUpdateChecked((UpdateResultHandler)player, o);
    }
}
