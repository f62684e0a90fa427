package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ComposeStateCallable implements Callable {
    public final ads_mobile_sdk.a63 engine;
    public final Context context;
    public final String label;
    public final View anchorView;
    public final Activity activity;

    public ComposeStateCallable(final ads_mobile_sdk.a63 engine, final Context context,
                         final String label, final View anchorView, final Activity activity) {
        this.engine = engine;
        this.context = context;
        this.label = label;
        this.anchorView = anchorView;
        this.activity = activity;
    }

    @Override
    public final Object call() throws EngineException, EngineStateException {
        HashMap map = new HashMap<>();
        ads_mobile_sdk.a63 engine = this.engine;
        engine.h.a(ads_mobile_sdk.yk0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE, new ComposeStateFiller(engine, map, context, anchorView, activity, label));
        String serializedState = engine.a_5(map);
        map.clear();
        return serializedState;
    }
}
