/*
 * Implements a one-argument Kotlin function whose behaviour is picked by the kind code given at
 * construction, with target holding the object the chosen branch acts on. Kind 0 wraps a
 * LoadingStateHolder in a new LoadingFlow. Kind 1 marks a DownloadState as failed when given an
 * IOException. Kind 2 handles a Resource2 result in the sport activity by hiding or showing its
 * loading dialog, then starting the player or showing an error dialog. Any other kind stores a
 * Value into a ChangeListener and releases its latch.
 */
package unnamed;

import android.app.AlertDialog;

import com.misazo.player.domain.model.PlayerModel;
import com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity;
import com.misazo.sport.presentation.mobile.MBSportMainActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ActivityCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                LoadingStateHolder holder = (LoadingStateHolder) target;
                LoadingScope scope = (LoadingScope) obj;
                return new LoadingFlow(0, holder);
            }
            // A non-IOException argument makes the cast throw ClassCastException before hasError
            // is set.
            case 1: {
                DownloadState downloadState = (DownloadState) target;
                ((IOException) obj).getClass();
                TimeZone timeZone = TimeZones.DEFAULT;
                downloadState.hasError = true;
                return Unit.INSTANCE;
            }
            case 2: {
                MBSportMainActivity activity = (MBSportMainActivity) target;
                Lazy2 obj2 = activity.loadingDialog;
                Resource2 resource2 = (Resource2) obj;
                Unit unit;
                // Success hides the dialog and opens the player with the PlayerModel carried in
                // the response, while Loading only shows the dialog.
                if (resource2 instanceof Resource2.Success) {
                    ((AlertDialog) obj2.getValue()).hide();
                    PlayerModel playerModel2 = (PlayerModel) ((Resource2.Success) resource2).getResponse();
                    MBMonomaxPlayerActivity.Companion.startPlayer(activity, playerModel2);
                } else if (resource2 instanceof Resource2.Loading) {
                    ((AlertDialog) obj2.getValue()).show();
                } else {
                    unit = null;
                    // Failure is the only subtype still accepted here; any other subtype goes to
                    // noWhenBranchMatchedException and the method returns null.
                    if (!(resource2 instanceof Resource2.Failure)) {
                        ExceptionsH.noWhenBranchMatchedException();
                        return unit;
                    }
                    ((AlertDialog) obj2.getValue()).hide();
                    ErrorResponse body = ((Resource2.Failure) resource2).getErrorModel().getBody();
                    ApiError error;
                    // The error dialog is shown only when the failure carries both a body and an
                    // ApiError; otherwise the failure just hides the loading dialog.
                    if (body != null) {
                        error = body.getError();
                    } else {
                        error = null;
                    }
                    if (error != null) {
                        new StreamErrorDialog(error, null).show(activity.getSupportFragmentManager(), StreamErrorDialog.TAG);
                    }
                }
                // Success, Loading and a handled Failure all return Unit.
                unit = Unit.INSTANCE;
                return unit;
            }
            default:
                this.invoke((ChangeListener) target, (Value) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles every kind other than 0, 1 and 2.
     */
    private void invoke(ChangeListener target, Value action) {
        byte[] nullTerminator = {};
        ChangeListener.compare(nullTerminator, new byte[0]);
        new String(nullTerminator, StandardCharsets.UTF_8).intern();

        byte[] arr2 = {};
        ChangeListener.compare(arr2, new byte[0]);
        new String(arr2, StandardCharsets.UTF_8).intern();

        // The result must be written before countDown, because a thread waiting on the latch may
        // read it as soon as the count reaches zero.
        target.result = action;
        target.latch.countDown();
    }
}
