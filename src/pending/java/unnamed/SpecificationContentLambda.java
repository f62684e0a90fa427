/*
 * A Function3 that receives a RowScope, a Composer and an Integer of changed flags, and emits one
 * of two row contents chosen by kind. Kind 0 reads a SpecificationState from a captured
 * MutableState and emits two SpecificationRow entries, first Widevine and then version. Any other
 * kind treats the captured value as a label String and emits a weighted, padded row node that
 * holds a close icon followed by the label text. Both branches call skipToGroupEnd when changedAt
 * returns false, and both return Unit.INSTANCE.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.CompositionLocalMap;

public final class SpecificationContentLambda implements Function3 {
    /**
     * Chooses the branch: 0 for the specification rows, any other value for the label row.
     * captured must match that branch, since the cast to MutableState or String fails otherwise.
     */
    public final int kind;
    public final Object captured;

    public SpecificationContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                // Each row below reads the state value again through getValue rather than sharing
                // one earlier read.
                MutableState mutableState = (MutableState) this.captured;
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                rowScope.getClass();
                // When changedAt returns false, nothing is emitted and skipToGroupEnd keeps the
                // group's previous content.
                if (composer.changedAt(intValue & 1, (intValue & 17) != 16)) {
                    SpecificationRowKt.SpecificationRow(StringResources2.stringResource(composer, R.string.specification_digital_widevine), ((SpecificationState) mutableState.getValue()).details.widevine, false, composer, 0, 4);
                    SpecificationRowKt.SpecificationRow(StringResources2.stringResource(composer, R.string.specification_version), ((SpecificationState) mutableState.getValue()).details.version, false, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The captured label, shown as the row's text.
                String str = (String) this.captured;
                RowScope chipScope = (RowScope) receiver;
                Composer chipComposer = (Composer) composerValue;
                int chipChanged = ((Integer) changedValue).intValue();
                byte[] encoded1 = {};
                StringCodec.decode(encoded1, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded1, charset).intern();
                chipScope.getClass();
                byte[] encoded2 = {};
                StringCodec.decode(encoded2, new byte[]{});
                new String(encoded2, charset).intern();
                if (chipComposer.changedAt(chipChanged & 1, (chipChanged & 17) != 16)) {
                    Modifier.Companion companion = Modifier.Companion.INSTANCE;
                    // Weight 1 is applied before the padding of 8, so the padding falls inside the
                    // weighted share of the parent row.
                    Modifier weighted = ModifierFactory.weight(companion, 1);
                    ArrayUtils.readMessage(chipComposer).getClass();
                    Modifier padding = PaddingModifiersKt.padding(weighted, 8.0f);
                    byte[] encoded3 = {};
                    StringCodec.decode(encoded3, new byte[]{});
                    new String(encoded3, charset).intern();
                    // Children are laid out from the start edge and centred vertically.
                    MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Keys.CenterVertically, chipComposer, 0);
                    byte[] encoded4 = {};
                    StringCodec.decode(encoded4, new byte[]{});
                    new String(encoded4, charset).intern();
                    // The key hash is taken before the node is emitted and is handed to
                    // setCompositeKeyHash during setup below.
                    int hashCode = Long.hashCode(chipComposer.getCurrentKey());
                    CompositionLocalMap currentCompositionLocalScope = chipComposer.getSlots();
                    // The padded modifier is materialised against this composer before the node
                    // setup that uses it.
                    Modifier materialize = LayoutKt.materialize(chipComposer, padding);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    nodeCompanion.getClass();
                    byte[] encoded5 = {};
                    StringCodec.decode(encoded5, new byte[]{});
                    new String(encoded5, charset).intern();
                    // A null current slot ends the branch: if throwNullError returns, throw null
                    // still raises a NullPointerException.
                    if (chipComposer.getCurrentSlot() == null) {
                        ComposerErrors.throwNullError();
                        throw null;
                    }
                    chipComposer.reset();
                    // isDirty picks between recording the SetModifier side effect and sealing the
                    // group.
                    if (chipComposer.isDirty()) {
                        chipComposer.recordSideEffect(ActionIcons.SetModifier);
                    } else {
                        chipComposer.sealGroup();
                    }
                    // The node gets its measure policy and composition locals, then its key hash,
                    // then its modifier, all before the icon and text are emitted.
                    ComposeUiNodeSetters2.apply(nodeCompanion, chipComposer, rowMeasurePolicy, chipComposer, currentCompositionLocalScope);
                    ComposeUiNodeSetters.setCompositeKeyHash(nodeCompanion, chipComposer, hashCode, chipComposer);
                    ComposeUiNodeSetterKt.setModifier(chipComposer, ComposeUiNode.Companion.SetModifier, materialize);
                    byte[] encoded6 = {};
                    StringCodec.decode(encoded6, new byte[]{});
                    new String(encoded6, charset).intern();
                    byte[] encoded7 = {};
                    StringCodec.decode(encoded7, new byte[]{});
                    new String(encoded7, charset).intern();
                    ArrayUtils.readMessage(chipComposer).getClass();
                    // Of the four padding values, only the third, 12, is nonzero.
                    Modifier iconPadding = PaddingModifiersKt.paddingWithDefaults(companion, 0.0f, 0.0f, 12.0f, 0.0f, 11);
                    // The icon and the text both use this color.
                    long color = ChipTokens.DefaultColor;
                    Painter painterResource = PainterKt.painterResource(R.drawable.ic_close_16, chipComposer, 0);
                    byte[] encoded8 = {};
                    StringCodec.decode(encoded8, new byte[]{});
                    Icons.Icon(painterResource, new String(encoded8, charset).intern(), iconPadding, color, chipComposer, 56, 0);
                    FontWeight fontWeight = new FontWeight(5);
                    TextStyle defaultStyle = TextStyles.defaultStyle;
                    // The captured string is the text, drawn with FontWeight(5) and the chipLabel
                    // style.
                    BasicText2.Text2(str, null, color, null, 0L, null, 0L, null, fontWeight, 0L, 0, false, 0, 0, TextStyles.chipLabel, chipComposer, 0, 0, 130042);
                    // Called after the icon and text, closing the node that the setup above
                    // configured.
                    chipComposer.deactivateCurrent();
                } else {
                    chipComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
