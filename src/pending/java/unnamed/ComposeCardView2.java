/*
 * A focusable card view that draws one of several card kinds with Compose. showCard stores the
 * requested CardState in composeCardState, creates the ComposeView once, caches it in composeView
 * and makes it the card's only child. The ComposeView's content is renderCard, which reads that
 * state, so later calls only change the state and the shown card follows. onAttachedToWindow and
 * onMeasure treat the card specially while the ComposeView is its child but the card is detached.
 * focusData and onFocused are only stored and returned here.
 */
package unnamed;

import android.content.Context;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import java.util.Objects;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Card container that renders its current {@link CardState} with a ComposeView.
 */
public final class ComposeCardView2 extends FrameLayout {
    public Object focusData;
    public Function1<Object, Unit> onFocused;
    public ComposeView composeView;
    /**
     * The card to show. This class writes it only through showCard, and renderCard reads it during
     * composition, which is how a new state reaches the screen without rebuilding the ComposeView.
     */
    public final MutableState composeCardState = x1o.h(2, null);

    /**
     * Clips drawing to the outline of the background drawable, lays a foreground drawable from
     * resources over it, and installs a focus listener built with this card.
     */
    public ComposeCardView2(final Context context) {
        super(context);
        setClipToOutline(true);
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setForeground(context.getDrawable(2131230980));
        setOnFocusChangeListener(new CardFocusChangeListener(this));
    }

    public final void showSkeleton() {
        showCard(CardState.SkeletonState.INSTANCE);
    }

    private CardState getComposeCard() {
        return (CardState) composeCardState.getValue();
    }

    private void setComposeCard(final CardState composeCard) {
        composeCardState.setValue(composeCard);
    }

    /**
     * Composable body for the ComposeView. When r.o accepts the $changed bits, it draws the card
     * for the current state; otherwise it calls r.B and draws nothing new. Each card kind sits
     * between r.K, with its own constant, and r.D, so the branches stay separate groups.
     */
    public static Unit renderCard(
            final ComposeCardView2 self, final Composer r, final int $changed
    ) {
        if (r.o($changed & 1, ($changed & 3) != 2)) {
            var composeCard = self.getComposeCard();
            if (composeCard instanceof CardState.SkeletonState) {
                r.K(-1309615942);
                SkeletonCardKt.SkeletonCard(null, r, 0);
                r.D();

            } else if (composeCard instanceof CardState.PosterState) {
                r.K(-1309630995);
                var posterState = (CardState.PosterState) composeCard;
                PosterCardKt.PosterCard(posterState.posterUrl, null, null, null, r, 0, 14);
                r.D();
            } else if (composeCard instanceof CardState.TextState) {
                r.K(-1309628275);
                var textState = (CardState.TextState) composeCard;
                // A TextState with null text renders an empty string instead of passing null on.
                TextCardKt.TextCard(null, Objects.requireNonNullElse(textState.text, ""), r, 0);
                r.D();
            } else if (composeCard instanceof CardState.ShortClipState) {
                r.K(-1309625250);
                var shortClipState = (CardState.ShortClipState) composeCard;
                ShortClipCardKt.ShortClipCard(0, r, null, shortClipState.imageUrl, shortClipState.title, shortClipState.detail);
                r.D();
            } else if (composeCard instanceof CardState.SeeMoreState) {
                r.K(-1309617965);
                SeeMoreCardKt.SeeMoreCard(null, r, 0);
                r.D();
            } else {
                // No state yet, for example before the first showCard: an empty group is emitted
                // and nothing is drawn.
                if (composeCard == null) {
                    r.K(-1309614328);
                    r.D();
                } else {
                    // A CardState implementation that none of the branches handle goes to
                    // CoroutineUtils.noWhenBranchMatched, and the method then returns null instead
                    // of Unit.a.
                    r.K(-1309632972);
                    r.D();
                    CoroutineUtils.noWhenBranchMatched();
                    return null;
                }
            }
        } else {
            r.B();
        }

        return Unit.a;
    }

    /**
     * The state is stored before the ComposeView exists, so the first composition already sees it.
     * The lambda given to requireNonNullElseGet runs only while composeView is null, so each card
     * builds its ComposeView and content once and reuses them on every later call.
     */
    public final void showCard(final CardState composeCard) {
        setComposeCard(composeCard);
        // Blocks focus from entering the Compose content, so focus stays on this card, where the
        // focus listener installed in the constructor receives it.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        var compose = Objects.requireNonNullElseGet(this.composeView, () -> {
            var composeViewForCard = new ComposeView(Objects.requireNonNull(this.getContext()), null, 6);
            composeViewForCard.setViewCompositionStrategy(uej.a.a);
            Function2<Composer, Integer, Unit> content = (r, $changed) -> renderCard(this, r, $changed);
            composeViewForCard.setContent(new ComposableLambdaImpl(
                    1093608068,
                    content,
                    true
            ));
            this.composeView = composeViewForCard;
            return composeViewForCard;
        });
        // Attaches the cached ComposeView only when it is not already this card's child. Any other
        // children are removed first, and the view fills the card with MATCH_PARENT in both
        // directions; repeated calls leave the view tree as it is.
        if (compose.getParent() != this) {
            removeAllViews();
            addView(compose, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            ));
        }
    }

    // Not used locally
    public final Object getFocusData() {
        return this.focusData;
    }

    // Not used locally
    public final Function1<Object, Unit> getOnFocused() {
        return this.onFocused;
    }

    /**
     * When the ComposeView is hosted here, this asks for layout once the card is attached,
     * replacing the spec-sized measurement that onMeasure gave while the card was detached.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        var parent = composeView == null ? null : composeView.getParent();
        if (parent == this) {
            requestLayout();
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        var parent = composeView == null ? null : composeView.getParent();
        // For example, while detached with a width spec of EXACTLY 300 and a height spec of
        // AT_MOST 500, the card measures 300 by 500 without measuring the ComposeView; once
        // attached, super.onMeasure measures the children as usual.
        if (parent == this && !isAttachedToWindow()) {
            // While detached, take the sizes offered by the measure specs.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    // Not used locally
    public final void setFocusData(final Object focusData) {
        this.focusData = focusData;
    }

    public final void setLayoutByText(final String text) {
        showCard(new CardState.TextState(text));
    }

    public final void setLayoutPoster(final String url) {
        showCard(new CardState.PosterState(url));
    }

    // Not used locally
    public final void setOnFocused(final Function1<Object, Unit> onFocused) {
        this.onFocused = onFocused;
    }

    /**
     * The kinds of card that renderCard can draw. Each is a value type whose equals, hashCode and
     * toString depend only on its fields; SkeletonState and SeeMoreState have no fields and each
     * provides a shared INSTANCE.
     */
    public interface CardState {

        final class PosterState implements CardState {
            public final String posterUrl;

            public PosterState(String posterUrl) {
                this.posterUrl = posterUrl;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PosterState)) {
                    return false;
                }
                return Objects.equals(posterUrl, ((PosterState) o).posterUrl);
            }

            @Override
            public final int hashCode() {
                return Objects.hashCode(posterUrl);
            }

            @Override
            public final String toString() {
                return "Poster(imageUrl=" + posterUrl + ")";
            }
        }

        final class SeeMoreState implements CardState {
            public static final SeeMoreState INSTANCE = new SeeMoreState();

            @Override
            public final boolean equals(Object o) {
                // Every SeeMoreState equals every other, which matches the constant hashCode, so a
                // newly created instance still equals INSTANCE.
                return this == o || o instanceof SeeMoreState;
            }

            @Override
            public final int hashCode() {
                return 1679811418;
            }

            @Override
            public final String toString() {
                return "SeeMore";
            }
        }

        final class ShortClipState implements CardState {
            public final String imageUrl;
            public final String title;
            public final String detail;

            public ShortClipState(String imageUrl, String title, String detail) {
                this.imageUrl = imageUrl;
                this.title = title;
                this.detail = detail;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ShortClipState)) {
                    return false;
                }
                ShortClipState that = (ShortClipState) o;
                return Objects.equals(imageUrl, that.imageUrl)
                        && Objects.equals(title, that.title)
                        && Objects.equals(detail, that.detail);
            }

            @Override
            public final int hashCode() {
                // Combines the three field hashes as (a * 31 + b) * 31 + c, using 0 for a null
                // field; with all three fields null the result is 0.
                return (Objects.hashCode(imageUrl) * 31 + Objects.hashCode(title)) * 31 + Objects.hashCode(detail);
            }

            @Override
            public final String toString() {
                return "ShortClip(imageUrl=" + imageUrl + ", title=" + title + ", detail=" + detail + ")";
            }
        }

        final class SkeletonState implements CardState {
            public static final SkeletonState INSTANCE = new SkeletonState();

            @Override
            public final boolean equals(Object o) {
                return this == o || o instanceof SkeletonState;
            }

            @Override
            public final int hashCode() {
                return 1592934779;
            }

            @Override
            public final String toString() {
                return "Skeleton";
            }
        }

        final class TextState implements CardState {
            public final String text;

            public TextState(String text) {
                this.text = text;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TextState)) {
                    return false;
                }
                return Objects.equals(text, ((TextState) o).text);
            }

            @Override
            public final int hashCode() {
                return Objects.hashCode(text);
            }

            @Override
            public final String toString() {
                return "Text(text=" + text + ")";
            }
        }
    }
}
