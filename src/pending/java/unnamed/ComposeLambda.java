/*
 * Implements a two-argument function whose behaviour is chosen by the integer type, using two
 * captured objects fixed at construction. Types 0 to 2 treat the arguments as a Composer and an
 * Integer of changed flags. Type 0 builds a row layout node itself, and types 1 and 2 forward to
 * other composables. Any other type reinterprets the two arguments as an Integer and a String and
 * hands them, with the captured objects, to the live-stream event handler. Each branch except the
 * default returns Unit.
 */
package unnamed;

import com.misazo.player.presentation.mobile.screen.live.LiveStreamViewModel;
import com.misazo.player.presentation.mobile.screen.live.MBLiveStreamScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.ui.Alignment;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke and also decides how the captured objects and the arguments are
     * cast, so a mismatched type fails with ClassCastException.
     */
    public final int type;
    public final Object firstCaptured;
    public final Object secondCaptured;

    public ComposeLambda(int type, Object firstCaptured, Object secondCaptured) {
        this.type = type;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0: {
                ChipShape shape = (ChipShape) this.firstCaptured;
                FailureHandler content = (FailureHandler) this.secondCaptured;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // The body runs unless the low two bits of the flags equal 2, which passes false
                // as the second argument; when skipped, the group is jumped over at the else
                // branch.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Emits a 58x40 row clipped to the shape and fills it with the content.
                    Modifier modifier = ShapeModifiers.clip(SizeModifiers.size(Modifier.Companion.INSTANCE, 58.0F, 40.0F), shape);
                    Alignment.Vertical verticalAlignment = AlignmentDefaults.INSTANCE.centerVertically;
                    RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangement.center, verticalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNode.COMPANION.getClass();
                    // The node cannot be emitted without an applier, so the error is raised before
                    // any node is started.
                    if (composer.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // During first composition a new layout node is created; on recomposition the
                    // existing node at this position is reused.
                    if (composer.isInserting()) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map and key hash are written before the modifier,
                    // and the content is composed only after the node is configured, between
                    // startReusableNode and endNode.
                    NodeUpdater.set(composer, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.setLocalMap, localMap);
                    NodeUpdater.setCompositeKeyHash(composer, keyHash);
                    NodeUpdater.applyCompositeKeyHash(composer);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.setModifier, materialized);
                    Integer changed = 6;
                    content.invoke(RowScopeImpl.INSTANCE, composer, changed);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Modifier modifier = (Modifier) this.firstCaptured;
                Function0 onClick = (Function0) this.secondCaptured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                MoreLinkKt.MoreLink(modifier, onClick, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }

            case 2: {
                String id = (String) this.firstCaptured;
                ContentLambda content = (ContentLambda) this.secondCaptured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                FastTrackRowKt.FastTrackRow(id, content, composer, ChangedFlags.update(49));
                return Unit.INSTANCE;
            }
            default:
                // Reached for every type other than 0, 1 and 2.
                return MBLiveStreamScreenKt.handleLiveStreamEvent((LiveStreamViewModel) this.firstCaptured, (LiveRecordState) this.secondCaptured, (Integer) p1, (String) p2);
        }
    }

    public ComposeLambda(Object firstCaptured, Function secondCaptured, int defaultMask, int type) {
        this.type = type;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }
}
