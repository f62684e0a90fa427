/*
 * Three-argument composable callback that adds an action bound to owner onto a given Modifier and
 * returns the result. It remembers one MutableTimestamp across recompositions, plus a
 * ProductAction built from onAction and that timestamp, then hands the action to
 * ModifierOperators.buildOperatorWithDefaults. The replaceable group keeps the two remember calls
 * in a stable slot order.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ProductPageContent implements FailureHandler {

    public final NodeKey owner;
    public final Function0 onAction;

    public ProductPageContent(NodeKey owner, Function0 onAction) {
        this.owner = owner;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        byte[] firstEncoded = {};
        ActivityCoroutineScopes.transformBytes(firstEncoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstEncoded, charset).intern();
        modifier.getClass();
        composer.startReplaceableGroup(-1415859013);
        byte[] secondEncoded = {};
        ActivityCoroutineScopes.transformBytes(secondEncoded, new byte[]{});
        new String(secondEncoded, charset).intern();
        byte[] thirdEncoded = {};
        ActivityCoroutineScopes.transformBytes(thirdEncoded, new byte[]{});
        new String(thirdEncoded, charset).intern();

        // EMPTY means this slot has no stored value yet, so a ParcelableTimestamp starting at 0 is
        // created and stored; later passes get the same object back.
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = new ParcelableTimestamp(0L);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableTimestamp timestamp = (MutableTimestamp) rememberedValue;
        byte[] fourthEncoded = {};
        ActivityCoroutineScopes.transformBytes(fourthEncoded, new byte[]{});
        new String(fourthEncoded, charset).intern();
        // Comparing a constant reports a change only when its slot has nothing stored yet, so
        // after the first composition the action is rebuilt only when onAction changes.
        boolean timestampChanged = composer.changed(300L);

        Function0 localOnAction = this.onAction;
        boolean actionChanged = timestampChanged | composer.changed(localOnAction);
        Object rememberedValue2 = composer.rememberedValue();
        // The rebuilt ProductAction keeps the remembered timestamp, so the timestamp outlives any
        // change of onAction.
        if (actionChanged || rememberedValue2 == empty) {
            rememberedValue2 = new ProductAction(localOnAction, timestamp, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        Modifier result = ModifierOperators.buildOperatorWithDefaults(modifier, owner,
                null, false, null, (Function0) rememberedValue2, 28);
        composer.endReplaceableGroup();
        return result;
    }

}
