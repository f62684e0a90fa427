/*
 * Composable content lambda that, for one key, registers a disposable effect tying the key to the
 * given scope, records that scope's size state in the store's size map, and then runs the wrapped
 * content with a remembered ScopeWrapper. The DisposableRegistration is remembered and rebuilt
 * only when the serializer, key or store change; the wrapper is created only on the first
 * composition. When changedAt reports that nothing needs to run, the body is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposableSubscriber extends Lambda implements Function3 {
    public final Object key;
    public final FavoriteItems<Object> serializer;
    public final SlideTransitionState<Object> store;
    public final ComposableLambdaImpl content;

    public ComposableSubscriber(Object obj, FavoriteItems<Object> favoriteItems, SlideTransitionState<Object> slideTransitionState, ComposableLambdaImpl composeLambdaContent) {
        super(3);
        this.key = obj;
        this.serializer = favoriteItems;
        this.store = slideTransitionState;
        this.content = composeLambdaContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        k20 animatedVisibilityScope = (k20) obj;
        RuntimeComposer composer = (RuntimeComposer) obj2;
        int i = ((Number) obj3).intValue();
        // When bits 2 and 4 (mask 6) are both clear, the caller gave no change information for the
        // scope, so it is compared here: 4 if it changed, 2 if not. Bit 8 chooses object
        // comparison over reference comparison.
        if ((i & 6) == 0) {
            i |= ((i & 8) == 0 ? composer
                    .changedReference(animatedVisibilityScope) : composer
                    .changedObject(animatedVisibilityScope)) ? 4 : 2;
        }
        if (composer.changedAt(i & 1, (i & 0x13) != 18)) {
            FavoriteItems<Object> favoriteItems = this.serializer;
            boolean equals = composer.changedReference((Object) favoriteItems);
            Object obj4 = this.key;
            // The non-short-circuit | makes all three change checks run on every pass.
            boolean store = (equals | composer.changedObject(obj4)) | composer.changedObject((Object) this.store);
            Object declareProperty = composer.nextSlot();
            if (store || declareProperty == RuntimeComposer.ComposerConstants.empty) {
                declareProperty = new DisposableRegistration(favoriteItems, obj4, this.store);
                composer.updateValue(declareProperty);
            }
            KeyedEffects.disposable(animatedVisibilityScope, obj4, (Function1) declareProperty, composer);
            KeyedStateMap<Object, StateHolder<SizeValue>> stateMap = this.store.sizes;
            k20 segmentData = animatedVisibilityScope;
            segmentData.getClass();
            // The scope must be a ScopeImpl; any other k20 throws ClassCastException.
            stateMap.set(obj4, ((ScopeImpl) segmentData).sizeState);
            Object obj5 = composer.nextSlot();
            if (obj5 == RuntimeComposer.ComposerConstants.empty) {
                obj5 = new ScopeWrapper(animatedVisibilityScope);
                composer.updateValue(obj5);
            }
            this.content.invoke((ScopeWrapper) obj5, obj4, composer, Integer.valueOf(0));
        } else {
            composer.beginBlock();
        }
        return Unit.a;
    }
}
