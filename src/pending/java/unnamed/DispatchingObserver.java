/*
 * Holds two untyped references whose meaning depends on the method called: resolveRequest treats
 * them as a resolver context and an emitter, dispatch treats both as StateFlowMap instances, and
 * onFailure treats listener as a failure listener. So the constructor used decides which methods
 * can run without a ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchingObserver implements EventObserver, PathResolver {
    public final Object source;
    public final Object listener;

    public DispatchingObserver() {
        this.source = Dispatch.create();
        this.listener = Dispatch.create();
    }

    @Override
    public ResolvedRequest resolveRequest(ClassId classId) {
        ResolverContext resolverContext = (ResolverContext) this.source;
        ResolverEmitter resolverEmitter = (ResolverEmitter) this.listener;
        // The getClass result is unused; the call throws NullPointerException when the holder is
        // null, before any resolution starts.
        resolverEmitter.getHolder().holder.getClass();
        ResolvedClassFile resolvedClassFile = ResolverUtils.resolve(resolverContext, classId, SemanticVersion.BASE_VERSION);
        if (resolvedClassFile == null) {
            // A class id that does not resolve yields null instead of an emitted request.
            return null;
        }
        ClassNameResolver.resolve(((ResolvedClassEntry) resolvedClassFile).classId).equals(classId);
        return resolverEmitter.emit(resolvedClassFile);
    }

    public void dispatch(EventKey eventKey) {
        StateFlowMap stateFlowMap = (StateFlowMap) this.source;
        Object obj = ((StateFlowMap) this.listener).get(eventKey);
        if (obj != null) {
            // A key maps either to one subscriber or to a set of them; for a set, only the first
            // count slots of values are visited, and each gets its own action.
            if (obj instanceof MutableValueSet) {
                MultiValue multiValue = (MultiValue) obj;
                Object[] values = multiValue.values;
                int count = multiValue.count;
                for (int i = 0; i < count; i++) {
                    Object value = values[i];
                    Dispatch.add(stateFlowMap, (Subscriber) value, new ScrollToFocusAction(1, eventKey));
                }
            } else {
                Dispatch.add(stateFlowMap, (Subscriber) obj, new ScrollToFocusAction(1, eventKey));
            }
        }
    }

    @Override
    public void onFailure(FailureCause failureCause) {
        ((ads_mobile_sdk.FailureListener) this.listener).onFailure(failureCause);
    }

    public DispatchingObserver(ads_mobile_sdk.FailureListener failureListener, Function1 function1) {
        this.source = function1;
        this.listener = failureListener;
    }

    public DispatchingObserver(Object source, Object listener) {
        this.source = source;
        this.listener = listener;
    }
}
