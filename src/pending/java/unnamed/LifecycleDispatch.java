/*
 * Replays lifecycle callbacks to a callback that joins late, up to the stage recorded in the
 * shared state.
 */
package unnamed;

import android.os.Bundle;

public final class LifecycleDispatch implements Runnable {
    public final LifecycleState state;
    public final LifecycleCallback callback;
    public final String tag;

    public LifecycleDispatch(LifecycleState state,LifecycleCallback callback,String tag){
        this.callback = callback;
        this.tag = tag;
        this.state = state;
    }
    public void run(){

        LifecycleState lifecycleState = this.state;
        // stage is read once for the onCreate test, but each later test re-reads
        // lifecycleState.stage, so a change made during onCreate affects which later calls happen.
        int stage = lifecycleState.stage;
        LifecycleCallback callback = this.callback;
        // Stages are cumulative: stage 3 gives onCreate, onStart and onResume, and stage 4 adds
        // onStop. Stage 0 or below calls nothing.
        if (stage > 0) {
            Bundle savedState = lifecycleState.savedState;
            Bundle bundle = null;
            if (savedState != null) {
                // The saved bundle is looked up under this callback's tag, and onCreate gets null
                // when there is no saved state.
                bundle = savedState.getBundle(this.tag);
            }
            callback.onCreate(bundle);
        }
        if (lifecycleState.stage >= 2) {
            callback.onStart();
        }
        if (lifecycleState.stage >= 3) {
            callback.onResume();
        }
        if (lifecycleState.stage >= 4) {
            callback.onStop();
        }
    }
}
