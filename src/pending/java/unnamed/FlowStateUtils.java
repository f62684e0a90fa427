/*
 * Remembers, inside a composition, a StreamState built from a ValueStream and runs two effects
 * tied to that state. The state object is kept across recompositions and rebuilt only when the
 * flow changes. Each effect is likewise rebuilt only when the effect key or the state instance
 * changes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlowStateUtils {
    /**
     * Flag-off default and flagged pair built once when the class loads.
     */
    public static final StateSpec DISPATCHER;

    static {
        StateSpecs.Flagged flag = new StateSpecs.Flagged(false);
        DISPATCHER = new StateSpec(StateSpecs.Kind.DEFAULT, flag, flag);
    }

    public static final StreamState rememberFlowState(ValueStream flow, ComposeContext composer) {
        boolean changed = composer.changed(flow);
        Object u = composer.rememberedValue();
        ComposeContext.Companion.Empty empty = ComposeContext.Companion.EMPTY;
        // A new StreamState is built when the flow differs from last time or when nothing has been
        // remembered yet, which is the EMPTY marker.
        if (changed || u == empty) {
            u = new StreamState<>(flow);
            composer.updateRememberedValue(u);
        }
        StreamState state = (StreamState) u;

        EffectKey key = EffectKey.INSTANCE;
        // The non-short-circuit | makes both changedInstance calls run on every pass.
        boolean changed2 = composer.changedInstance(key) | composer.changedInstance(state);
        Object u2 = composer.rememberedValue();
        if (changed2 || u2 == empty) {
            u2 = new StreamStateEffect(state, null);
            composer.updateRememberedValue(u2);
        }
        // The first effect is handed to runEffect keyed by state before the follow-up effect is
        // remembered and run.
        EffectUtils.runEffect(composer, (Function2) u2, state);

        boolean changed3 = composer.changedInstance(key) | composer.changedInstance(state);
        Object u3 = composer.rememberedValue();
        if (changed3 || u3 == empty) {
            u3 = new StreamStateFollowUp(state, null);
            composer.updateRememberedValue(u3);
        }
        EffectUtils.runEffect(composer, (Function2) u3, state);
        return state;
    }
}
