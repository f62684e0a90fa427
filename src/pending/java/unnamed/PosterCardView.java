/*
 * Hosts a lazily created ComposeView inside a FrameLayout and redraws it from a card state kept in
 * cardStateHolder. showCard writes the new state first and then makes sure the single cached
 * ComposeView is this layout's child. Because renderContent reads the state through the holder,
 * later showCard calls only need to change the value. onMeasure and onAttachedToWindow together
 * hold back real measurement until the view is attached, and dispatchKeyEvent lets an optional
 * callback consume D-pad down presses.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.misazo.player.R;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class PosterCardView extends FrameLayout {
    /**
     * Starts as null, which renderContent draws as nothing until showCard sets a Poster or
     * Skeleton.
     */
    public final StateHolder cardStateHolder = StateFactory.createState(2, null);
    public ComposeView composeView;
    public ValueSupplier4<Boolean> onDpadDownPressed;

    public interface CardState {

        public final class Poster implements CardState {

            public final String imageUrl;

            public final boolean showVip;

            public Poster(String imageUrl, boolean showVip) {
                this.imageUrl = imageUrl;
                this.showVip = showVip;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Poster)) {
                    return false;
                }
                Poster poster = (Poster) obj;
                return ErrorReporter.areEqual(this.imageUrl, poster.imageUrl) && this.showVip == poster.showVip;
            }

            @Override
            public final int hashCode() {
                // Follows the usual 31-multiplier scheme over both fields, so equal Posters hash
                // equally; a null imageUrl with showVip true gives 0 * 31 + 1231 = 1231.
                return Boolean.hashCode(this.showVip) + ((this.imageUrl == null ? 0 : this.imageUrl.hashCode()) * 31);
            }

            @Override
            public final String toString() {
                return "Poster(imageUrl=" + this.imageUrl + ", showVip=" + this.showVip + ")";
            }
        }

        public final class Skeleton implements CardState {
            public static final Skeleton INSTANCE = new Skeleton();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Equality is by type alone, which keeps it consistent with the constant hash
                // code.
                return obj instanceof Skeleton;
            }

            @Override
            public final int hashCode() {
                return -2111897908;
            }

            @Override
            public final String toString() {
                return "Skeleton";
            }
        }
    }

    public PosterCardView(Context ctx) {
        super(ctx);
        // Clipping to the background's outline makes the children, including the Compose content,
        // follow the background shape.
        setClipToOutline(true);
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);

        // Descendants cannot take focus, so this view itself receives focus and the key events
        // handled in dispatchKeyEvent.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        setForeground(ctx.getDrawable(2131230981));
    }

    // Draws the current card: a poster image with an optional VIP badge, or a skeleton placeholder.
    public static Unit renderContent(PosterCardView view, RuntimeComposer composer, int changed) {
        // When changedAt reports nothing to redraw, the else branch runs and no card content is
        // drawn in this call. Its arguments come from the low two bits of changed.
        if (composer.changedAt(changed & 1, (changed & 3) != 2)) {
            CardState cardState = view.getComposeCard();
            if (cardState instanceof CardState.Poster) {
                // Each branch opens a group with its own marker and closes it with endBlock, so
                // the composer can tell the poster, skeleton and empty cases apart across
                // recompositions.
                composer.setMarker(1646481375);
                Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
                // The poster sits in a box that fills the available size and uses the default
                // alignment that also positions the VIP badge below.
                Modifier filled = ModifierFactory.fillMax(modifierCompanion, 1);
                BoxAlignment alignment = Shapes.Companion.DEFAULT_ALIGNMENT;
                MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(alignment, false);
                int hashCode = Long.hashCode(composer.getCurrentKey());
                CompositionLocalMap slots = composer.getSlots();
                Modifier materialized = ModifierHelper.materialize(composer, filled);
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.FACTORY;
                if (composer.getCurrentSlot() == null) {
                    ComposeError.fail();
                    throw null;
                }
                composer.reset();
                if (composer.isDirty()) {
                    composer.recordSideEffect(ActionIcons.CONSTRUCTOR);
                } else {
                    composer.sealGroup();
                }
                ComposeNodeCreator.create(nodeFactory, composer, measurePolicy, composer, slots);
                ComposeNodeUpdater.update(nodeFactory, composer, hashCode, composer);
                NodeEmitter.emit(composer, ComposeUiNode.Companion.SET_MODIFIER, materialized);
                CardState.Poster poster = (CardState.Poster) cardState;
                // The image for imageUrl is emitted first, so the VIP badge emitted after it is
                // drawn on top within the box.
                PlayerComposablesKt.MessageBanner(poster.imageUrl, null, null, null, composer, 0, 14);
                if (poster.showVip) {
                    composer.setMarker(669150735);
                    ImageViews.show(
                            PainterLoader.load(R.drawable.ic_vip_24, composer, 0),
                            null,
                            ModifierFactory.padding(
                                    PaddingModifiersKt.paddingFrom(
                                            ShapeModifiers.CLIP.clipTo(modifierCompanion, alignment),
                                            DimensionResolver.dimen(composer, 2131165461),
                                            DimensionResolver.dimen(composer, 2131165461),
                                            0.0F,
                                            0.0F,
                                            12
                                    ),
                                    DimensionResolver.dimen(composer, 2131165427)
                            ),
                            null,
                            null,
                            0.0F,
                            null,
                            composer,
                            56,
                            120
                    );
                    composer.endBlock();
                } else {
                    // Without the badge, an empty group with a different marker is still opened
                    // and closed, keeping the group structure balanced in both cases.
                    composer.setMarker(669799410);
                    composer.endBlock();
                }
                composer.flushPending();
                composer.endBlock();
            } else if (cardState instanceof CardState.Skeleton) {
                composer.setMarker(1646509252);
                SkeletonComposablesKt.SkeletonPlaceholder(null, composer, 0);
                composer.endBlock();
            } else {
                // A null state closes an empty group and draws nothing; any other unknown
                // CardState fails through CoroutineUtils.fail.
                if (cardState != null) {
                    composer.setMarker(1646479016);
                    composer.endBlock();
                    CoroutineUtils.fail();
                    return null;
                }
                composer.setMarker(1646510866);
                composer.endBlock();
            }
        } else {
            composer.beginBlock();
        }
        return Unit.INSTANCE;
    }

    private CardState getComposeCard() {
        return (CardState) this.cardStateHolder.getValue();
    }

    private void setComposeCard(CardState cardState) {
        this.cardStateHolder.setValue(cardState);
    }

    public final void showCard(CardState cardState) {
        // Writing the state before touching the view means an existing ComposeView only
        // recomposes; no new view is built.
        setComposeCard(cardState);

        ComposeView composeView = this.composeView;
        // The ComposeView and its content lambda are created only on the first call and then
        // cached in composeView.
        if (composeView == null) {
            composeView = new ComposeView(Objects.requireNonNull(getContext()), null, 6);
            composeView.setViewCompositionStrategy(CompositionStrategyOptions.Companion.DEFAULT);

            Function2 content = (Function2<RuntimeComposer, Integer, Unit>) (composer, changed) -> renderContent(this, composer, changed);
            ComposableContent composableContent = new ComposableContent(1391655886, content, true);

            composeView.setContent(composableContent);
            this.composeView = composeView;
        }
        // If the cached view is no longer a child of this layout, all current children are removed
        // and it is re-added filling both dimensions.
        if (composeView.getParent() != this) {
            removeAllViews();
            addView(composeView, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        // Only ACTION_DOWN of KEYCODE_DPAD_DOWN reaches the callback, and the event is consumed
        // only when the callback returns true. Every other event, including the matching key-up,
        // follows normal dispatch.
        if (event.getAction() == 0) {
            if (event.getKeyCode() == 20) {
                ValueSupplier4<Boolean> onDpadDownPressed = this.onDpadDownPressed;
                if (onDpadDownPressed != null && onDpadDownPressed.invoke().booleanValue()) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public final ValueSupplier4<Boolean> getOnDpadDownPressed() {
        return this.onDpadDownPressed;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        View composeView = this.composeView;
        if ((composeView != null ? composeView.getParent() : null) == this) {
            // Once the view is attached, a new layout pass replaces the placeholder size that
            // onMeasure set while it was detached.
            requestLayout();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View composeView = this.composeView;
        // While the Compose child is present but the view is not attached, the measure specs'
        // sizes are used directly and the children are not measured.
        if ((composeView != null ? composeView.getParent() : null) == this && !isAttachedToWindow()) {
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setOnDpadDownPressed(ValueSupplier4<Boolean> onDpadDownPressed) {
        this.onDpadDownPressed = onDpadDownPressed;
    }
}
