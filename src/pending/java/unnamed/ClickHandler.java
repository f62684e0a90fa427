/*
 * Click listener whose kind selects the action: kind 0 forwards the click to
 * MBLoginVerifyOTPActivity's bottom sheet handler, and any other kind clears the player's track
 * choices for track type 1, shows the auto label and dismisses playerControlView.r.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.auth.activity.MBLoginVerifyOTPActivity;
import com.misazo.player.R;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object current = target;

        switch (kind) {
            case 0: {
                MBLoginVerifyOTPActivity.onBottomSheetDialogClick((com.google.android.material.bottomsheet.b) current, view);
                return;
            }
            default: {
                androidx.media3.ui.b.b_2 c = (androidx.media3.ui.b.b_2) current;
                androidx.media3.ui.b playerControlView = c.this$0$;
                PlayerControl player = playerControlView.q0;
                // Does nothing when there is no player or the player does not report command 29 as
                // available.
                if (player == null || !player.isCommandAvailable(29)) {
                    return;
                }

                TrackParams params = playerControlView.q0.getTrackParams();
                PlayerControl currentPlayer = playerControlView.q0;
                String platform = PlatformInfo.DESCRIPTION;
                // Clears the type-1 overrides and re-enables that type, then sets settings entry 1
                // to the auto string so the menu matches the new selection.
                currentPlayer.setTrackParams(params.toBuilder().clearTypeOverrides(1).setTypeDisabled(1, false).build());
                androidx.media3.ui.b.h settingsAdapter = playerControlView.m;
                String autoLabel = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
                settingsAdapter.b[1] = autoLabel;
                playerControlView.r.dismiss();
            }
        }
    }
}
