/*
 * Callback contract for the lifecycle of an AdActivity: implementers must handle creation and
 * destruction, while every other hook, event handling included, defaults to doing nothing.
 */
package unnamed;

import android.content.res.Configuration;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;
import kotlin.Unit;

public interface AdActivityListener {
    public abstract void onCreate(AdActivity activity);

    public void onDestroy();

    public default void onDetach() {}

    /**
     * The default ignores the event and returns Unit.INSTANCE.
     */
    public default Object onEvent(AdEvent event, Continuation2 continuation) {
        return Unit.INSTANCE;
    }

    public default void onStart() {}

    public default void onRestart() {}

    public default void onUserLeaveHint() {}

    public default void onConfigurationChanged(Configuration newConfig) {}

    public default void onPause() {}

    public default void onResume() {}

    public default void onStop() {}
}
