/*
 * Composable item content for a list scope. It emits a layout node holding a label button for the
 * top search term string and a search field below it. The field's handler, a SuggestionsHandler
 * over the terms, callbacks and onTermClick, is remembered and rebuilt only when one of those
 * three references changes.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class TopSearchContent implements Function3 {
    public final TopSearchListener listener;
    public final List terms;
    public final Callbacks callbacks;
    public final Function1 onTermClick;

    public TopSearchContent(TopSearchListener listener, List terms, Callbacks callbacks, Function1 onTermClick) {
        this.listener = listener;
        this.terms = terms;
        this.callbacks = callbacks;
        this.onTermClick = onTermClick;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ListScope scope = (ListScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        scope.getClass();
        // The body runs unless the masked bits equal 16, so 0x10 with bit 0 clear lets the
        // composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.instance;
            // The node's modifier starts from the empty Modifier and is adapted by the listener
            // before it is materialized.
            Modifier listModifier = ListModifiers.applyTo(companion, listener);
            ButtonColors columnPolicy = ButtonDefaults.colors(BorderStyle.top, Shapes.Keys.bottomEnd, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.getCurrentKey());
            Snapshot currentCompositionLocalMap = composer.getSlots();
            Modifier materialized = ModifierHelper.materialize(composer, listModifier);
            ComposeUiNode.Companion ui = ComposeUiNode.root;
            ui.getClass();
            // An emitting slot must exist; otherwise ComposeError.throwError ends the composition.
            if (composer.getCurrentSlot() == null) {
                ComposeError.throwError();
                throw null;
            }
            composer.reset();
            if (composer.isDirty()) {
                composer.recordSideEffect(SetModifierOp.SET_MODIFIER);
            } else {
                composer.sealGroup();
            }
            // The policy and composition locals are set before the key hash and the modifier, in
            // the order the node expects.
            PolicyUpdater.setPolicyAndLocals(ui, composer, columnPolicy, composer, currentCompositionLocalMap);
            KeyEmitter.setKeyHash(ui, composer, currentCompositeKeyHash, composer);
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetModifier, materialized);
            Buttons.Button(StringResources2.getString(composer, com.misazo.player.R.string.top_search_term), null,
                    Palette.labelColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.body, composer,
                    0, 0, 131066);
            Builders.Builder one = new Builders.Builder(1);
            // The field spaces its entries 12 apart, and the content padding adds 8 at the top
            // only.
            BorderStyle.Spaced spacing = new BorderStyle.Spaced(12.0F, true, new Brush());
            InsetValues contentPadding = SizeModifier.paddingValues(0.0F, 8.0F, 0.0F, 0.0F, 5);
            // The field fills the full width at a fixed height of 96.
            Modifier fieldModifier = Density2.height(Density2.fillMaxWidth(companion, 1), 96.0F);
            List terms = this.terms;
            boolean termsChanged = composer.changedReference(terms);
            Callbacks callbacks = this.callbacks;
            // The non-short-circuit operator makes all three comparisons run on every pass instead
            // of stopping at the first true.
            boolean invalid = termsChanged | composer.changed(callbacks);
            Function1 onTermClick = this.onTermClick;
            boolean invalidAll = invalid | composer.changed(onTermClick);
            Object remembered = composer.nextSlot();
            // On the first pass the slot holds Empty, so a handler is always created then.
            if (invalidAll || remembered == Composer.Companion.Empty) {
                remembered = new SuggestionsHandler(terms, callbacks, onTermClick, 1);
                composer.updateValue(remembered);
            }
            SearchFields.SearchField(one, fieldModifier, null, contentPadding, spacing, null, null, false, null,
                    (Function1) remembered, composer, 199728, 0);
            composer.flushPending();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
