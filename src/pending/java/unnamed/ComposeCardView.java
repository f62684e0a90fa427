/*
 * Hosts one lazily created ComposeView inside a FrameLayout and draws a single card whose kind is
 * kept in a state holder. showCard stores the card. On first use it creates the ComposeView with
 * content that reads the stored card each time it renders, and it makes sure that view is this
 * layout's only child. renderComposeCard picks the composable that matches each card variant. The
 * measure and attach overrides give the Compose child a cheap size while the layout is off-window
 * and request a real layout once it is attached. The nested CardContent types are value-style
 * classes whose equals and hashCode decide when two cards count as the same.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCardView extends FrameLayout {
    /**
     * Holds the CardContent to draw. The render lambda reads it through getComposeCard at render
     * time instead of capturing one card, which lets a single ComposeView show every later card.
     */
    public final StateHolder composeCardState;
    public Object focusData;
    /**
     * Null until the first showCard call, then reused for every later card; the attach and measure
     * overrides check it for null.
     */
    public ComposeView composeView;
    public Function1<Object, Unit> onFocused;

    public ComposeCardView(Context context) {
        super(context);
        composeCardState = StateFactory.createState(2, null);
        // Clipping to the BACKGROUND outline makes children, including the Compose content, get
        // cut to the outline of the background drawable.
        setClipToOutline(true);
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setForeground(context.getDrawable(2131230980));
        setOnFocusChangeListener(new CardFocusChangeListener(this));
    }

    private CardContent getComposeCard() {
        // The cast assumes the holder contains only a CardContent or null.
        return (CardContent) this.composeCardState.getValue();
    }

    private void setComposeCard(CardContent value) {
        this.composeCardState.setValue(value);
    }

    /**
     * Stores the card first, so the composition reads the new value, then creates and attaches the
     * ComposeView if needed. Example: the first call creates the view and adds it as the sole
     * child; a second call with another card only replaces the stored value and leaves the view
     * tree as it is.
     */
    public final void showCard(CardContent content) {

        setComposeCard(content);
        // FOCUS_BLOCK_DESCENDANTS keeps focus on this FrameLayout rather than on any focusable
        // view inside the Compose content.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

        if (composeView == null) {
            ComposeView view = new ComposeView(Objects.requireNonNull(getContext()), 
                null, 
                6);
            
            view.setViewCompositionStrategy(CompositionStrategyOptions.Default.INSTANCE);

            // The lambda captures this view, not a card, so renderComposeCard always sees the most
            // recently stored card.
            Function2<RuntimeComposer, Integer, Unit> cardContent = 
                    (composer, changed) -> ComposeCardView.renderComposeCard(
                            ComposeCardView.this,
                            composer,
                            changed
                    );

            view.setContent(new ComposableLambda(1374432300, cardContent, true));
            composeView = view;
        }

        // If the ComposeView is not already this layout's child, all other children are dropped
        // and the ComposeView is added to fill this layout. When it is already the child nothing
        // changes, so repeated calls do not add it again.
        if (composeView.getParent() != this) {
            removeAllViews();
            addView(composeView, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            ));
        }
    }

    /**
     * Draws the stored card by dispatching on its concrete type. Each branch opens a group with
     * its own marker, calls that variant's composable and closes the group. The work runs only
     * when changedAt agrees. The flag passed is false only when the low two bits of changed equal
     * 2: changed 2 gives false, while 0 or 1 gives true. A skip falls through to beginBlock.
     * Returns Unit normally, but null for an unexpected variant.
     */
    public static Unit renderComposeCard(ComposeCardView composeCardView, RuntimeComposer composer, int changed) {
        if (composer.changedAt(changed & 1, (changed & 3) != 2)) {
            CardContent content = composeCardView.getComposeCard();
            if (content instanceof CardContent.PosterCard) {
                composer.setMarker(-2020483670);
                CardContent.PosterCard posterCard = (CardContent.PosterCard) content;
                // rank may be null here and is passed through unchanged.
                ComponentsKt.MessageBanner(posterCard.imageUrl, null, posterCard.rank, null, composer, 0, 10);
                composer.endBlock();
            } else if (content instanceof CardContent.SportMatchCard) {
                composer.setMarker(-2020480111);
                TvSportMatchItemKt.renderStudioCard(
                        ((CardContent.SportMatchCard) content).item,
                        null, composer, ReadingEntry.STABLE);
                composer.endBlock();
            } else if (content instanceof CardContent.SportVodCard) {
                composer.setMarker(-2020477393);
                PlayerOverlayKt
                        .PlayerOverlay(((CardContent.SportVodCard) content).item, null, composer, ReadingEntry.STABLE);
                composer.endBlock();
            } else if (content instanceof CardContent.HistoryCard) {
                composer.setMarker(-2020474733);
                CardContent.HistoryCard historyCard = (CardContent.HistoryCard) content;
                IconBackgroundRenderer
                        .drawIconWithBackground(historyCard.imageUrl, historyCard.progress, null, composer,
                                0);
                composer.endBlock();
            } else if (content instanceof CardContent.PeopleCard) {
                composer.setMarker(-2020470998);
                CardContent.PeopleCard peopleCard = (CardContent.PeopleCard) content;
                PeopleCardKt.renderPeopleCard(0, composer, null, peopleCard.imageUrl, peopleCard.name);
                composer.endBlock();
            } else if (content instanceof CardContent.ShortClipCard) {
                composer.setMarker(-2020467437);
                CardContent.ShortClipCard shortClipCard = (CardContent.ShortClipCard) content;
                ShortClipCardKt
                        .renderShortClipCard(0, composer, null, shortClipCard.imageUrl, shortClipCard.title);
                composer.endBlock();
            } else if (content instanceof CardContent.TvShowCard) {
                composer.setMarker(-2020463682);
                CardContent.TvShowCard tvShowCard = (CardContent.TvShowCard) content;
                TvShowCardKt.renderTvShowCard(0, composer, null, tvShowCard.imageUrl, tvShowCard.latestEpText);
                composer.endBlock();
            } else if (content instanceof CardContent.SeeMoreCard) {
                composer.setMarker(-2020459621);
                SeeMoreCardKt.renderSeeMoreCard(null, composer, 0);
                composer.endBlock();
            } else if (content instanceof CardContent.SkeletonCard) {
                composer.setMarker(-2020457598);
                SkeletonCardKt.renderSkeletonCard(null, composer, 0);
                composer.endBlock();
            } else if (content instanceof CardContent.ReloadCard) {
                composer.setMarker(-2020455426);
                ReloadCardKt.renderReloadCard(null, composer, 0);
                composer.endBlock();
            } else {
                // Both a null card and an unknown non-null variant reach this branch. Null gets an
                // empty group with its own marker. An unknown type closes its group, is reported,
                // and ends the render early with null.
                if (content != null) {
                    composer.setMarker(-2020485259);
                    composer.endBlock();
                    CoroutineUtils.reportUnexpected();
                    return null;
                }
                composer.setMarker(-2020453936);
                composer.endBlock();
            }
        } else {
            composer.beginBlock();
        }
        return Unit.INSTANCE;
    }

    public final Object getFocusData() {
        return focusData;
    }

    public final Function1<Object, Unit> getOnFocused() {
        return onFocused;
    }

    @Override
    public final void onAttachedToWindow() {
        // After attaching, a layout pass is requested when the ComposeView is the child, because
        // onMeasure did not measure it while detached.
        super.onAttachedToWindow();

        View view = composeView;
        if ((view != null ? view.getParent() : null) == this) {
            requestLayout();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = composeView;
        // While detached with the ComposeView as child, the size part of each spec is used as it
        // is and children are not measured. For example, exact specs of 300 by 200 give 300 by
        // 200. Otherwise normal FrameLayout measuring applies.
        if ((view != null ? view.getParent() : null) == this && !isAttachedToWindow()) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.getSize(heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public final void setFocusData(Object value) {
        focusData = value;
    }

    public final void setLayoutSportMatch(ReadingEntry item) {

        // Wraps the entry in a SportMatchCard and shows it through the same path as any other
        // card.
        showCard(new CardContent.SportMatchCard(item));
    }

    public final void setLayoutSportVOD(ReadingEntry item) {

        // Same as setLayoutSportMatch but wraps the entry in a SportVodCard, which never equals a
        // SportMatchCard for the same entry.
        showCard(new CardContent.SportVodCard(item));
    }

    public final void setOnFocused(Function1<Object, Unit> value) {
        onFocused = value;
    }

    // ════════════════════════════════════════════════════════
    //region 10 種卡片內容定義
    // ════════════════════════════════════════════════════════

    public interface CardContent {
        final class HistoryCard implements CardContent {
            public final String imageUrl;
            public final float progress;

            public HistoryCard(String imageUrl, float progress) {
                this.imageUrl = imageUrl;
                this.progress = progress;
            }

            /**
             * Equal when imageUrl matches, null included, and progress compares equal under
             * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
             */
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof HistoryCard)) return false;
                HistoryCard that = (HistoryCard) other;
                if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
                return Float.compare(this.progress, that.progress) == 0;
            }

            public final int hashCode() {
                String str = this.imageUrl;
                int result = str == null ? 0 : str.hashCode();
                // The hash is 31 times the URL hash plus the progress hash; a null URL counts as
                // 0, leaving only Float.hashCode(progress).
                return Float.hashCode(this.progress) + result * 31;
            }

            public final String toString() {
                return "History(imageUrl=" + this.imageUrl + ", progress=" + this.progress + ")";
            }
        }

        /**
         * Both fields must be non-null, because equals and hashCode call methods on them directly.
         */
        final class PeopleCard implements CardContent {
            public final String imageUrl;
            public final String name;

            public PeopleCard(String imageUrl, String name) {
                this.imageUrl = imageUrl;
                this.name = name;
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof PeopleCard)) return false;
                PeopleCard that = (PeopleCard) other;
                if (!this.imageUrl.equals(that.imageUrl)) return false;
                return this.name.equals(that.name);
            }

            public final int hashCode() {
                // For example, the hash is 31 * imageUrl.hashCode() + name.hashCode(), so swapping
                // the two strings usually changes the hash.
                return (this.imageUrl.hashCode() * 31) + this.name.hashCode();
            }

            public final String toString() {
                return Strings2.concatenate("People(imageUrl=", this.imageUrl, ", name=", this.name, ")");
            }
        }

        /**
         * Both fields are nullable and compared null-safely; a null rank adds 0 to the hash.
         */
        final class PosterCard implements CardContent {
            public final String imageUrl;
            public final Integer rank;

            public PosterCard(String imageUrl, Integer rank) {
                this.imageUrl = imageUrl;
                this.rank = rank;
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof PosterCard)) return false;
                PosterCard that = (PosterCard) other;
                if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
                return Intrinsics.areEqual(this.rank, that.rank);
            }

            public final int hashCode() {
                String str = this.imageUrl;
                int result = str == null ? 0 : str.hashCode();
                Integer num = this.rank;
                return result * 31 + (num != null ? num.hashCode() : 0);
            }

            public final String toString() {
                return "Poster(imageUrl=" + this.imageUrl + ", rank=" + this.rank + ")";
            }
        }

        /**
         * Stateless variant meant to be used through INSTANCE. equals accepts any ReloadCard, so
         * even separately built instances compare equal, and the hash is a fixed constant.
         */
        final class ReloadCard implements CardContent {
            public static final CardContent.ReloadCard INSTANCE;

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ReloadCard)) return false;
                return true;
            }

            public final int hashCode() {
                return -169806229;
            }

            public final String toString() {
                return "Reload";
            }

            static {
                // Created once when the class is initialized.
                INSTANCE = new ReloadCard();
            }
        }

        /**
         * Follows the same singleton pattern as ReloadCard, with its own constant hash and name.
         */
        final class SeeMoreCard implements CardContent {
            public static final CardContent.SeeMoreCard INSTANCE;

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SeeMoreCard)) return false;
                return true;
            }

            public final int hashCode() {
                return -88985674;
            }

            public final String toString() {
                return "SeeMore";
            }

            static {
                INSTANCE = new SeeMoreCard();
            }
        }

        /**
         * Both strings are nullable and compared null-safely; a null value adds 0 to its part of
         * the hash.
         */
        final class ShortClipCard implements CardContent {
            public final String imageUrl;
            public final String title;

            public ShortClipCard(String imageUrl, String title) {
                this.imageUrl = imageUrl;
                this.title = title;
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ShortClipCard)) return false;
                ShortClipCard that = (ShortClipCard) other;
                if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
                return Intrinsics.areEqual(this.title, that.title);
            }

            public final int hashCode() {
                String str = this.imageUrl;
                int result = str == null ? 0 : str.hashCode();
                String str2 = this.title;
                return result * 31 + (str2 != null ? str2.hashCode() : 0);
            }

            public final String toString() {
                return Strings2.concatenate("ShortClip(imageUrl=", this.imageUrl, ", title=", this.title, ")");
            }
        }

        /**
         * Follows the same singleton pattern as ReloadCard and SeeMoreCard.
         */
        final class SkeletonCard implements CardContent {
            public static final CardContent.SkeletonCard INSTANCE;

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SkeletonCard)) return false;
                return true;
            }

            public final int hashCode() {
                return -1700167521;
            }

            public final String toString() {
                return "Skeleton";
            }

            static {
                INSTANCE = new SkeletonCard();
            }
        }

        /**
         * Equality and hash delegate entirely to the entry, which must be non-null because both
         * call it directly.
         */
        final class SportMatchCard implements CardContent {
            public final ReadingEntry item;

            static {
                int x = ReadingEntry.STABLE;
            }

            public SportMatchCard(ReadingEntry item) {
                this.item = item;
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SportMatchCard)) return false;
                SportMatchCard that = (SportMatchCard) other;
                return this.item.equals(that.item);
            }

            public final int hashCode() {
                return this.item.hashCode();
            }

            public final String toString() {
                return "SportMatch(item=" + this.item + ")";
            }
        }

        /**
         * Follows the same rules as SportMatchCard. The two types never equal each other even for
         * the same entry, because equals checks the concrete class.
         */
        final class SportVodCard implements CardContent {
            public final ReadingEntry item;

            static {
                int x = ReadingEntry.STABLE;
            }

            public SportVodCard(ReadingEntry item) {
                this.item = item;
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SportVodCard)) return false;
                SportVodCard that = (SportVodCard) other;
                return this.item.equals(that.item);
            }

            public final int hashCode() {
                return this.item.hashCode();
            }

            public final String toString() {
                return "SportVOD(item=" + this.item + ")";
            }
        }

        /**
         * imageUrl may be null and is compared null-safely, but latestEpText must be non-null
         * because equals and hashCode call it directly.
         */
        final class TvShowCard implements CardContent {
            public final String imageUrl;
            public final String latestEpText;

            public TvShowCard(String imageUrl, String latestEpText) {
                this.imageUrl = imageUrl;
                this.latestEpText = latestEpText;
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof TvShowCard)) return false;
                TvShowCard that = (TvShowCard) other;
                if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
                return this.latestEpText.equals(that.latestEpText);
            }

            public final int hashCode() {
                String str = this.imageUrl;
                int result = str == null ? 0 : str.hashCode();
                return (result * 31) + this.latestEpText.hashCode();
            }

            public final String toString() {
                return Strings2.concatenate("TVShow(imageUrl=", this.imageUrl, ", latestEpText=", this.latestEpText, ")");
            }
        }
    }
    //endregion
}
