/*
 * The default collect runs collectWithTransform with Transforms.IDENTITY, so implementers write
 * only the transforming variant.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public interface ExtendedFlowCollector extends FlowCollector {
    @Override
    default Object collect(FlowSource source, float valueHint, Continuation<? super Float> continuation) {
        // The continuation must be a ContinuationImpl, otherwise this cast throws.
        return collectWithTransform(source, valueHint, Transforms.IDENTITY, (ContinuationImpl) continuation);
    }

    Object collectWithTransform(FlowSource source,
                                float valueHint, 
                                Function1 transform,
                                ContinuationImpl continuation);
}
