/*
 * Leanback presenter for the TV short-clip list. It creates focusable card views, binds each item
 * either as a skeleton placeholder or as a clip card with a click listener, and enlarges a card
 * while it has focus. Card sizes come from the hosting activity's dimension resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.k;

import com.misazo.player.R;
import com.misazo.product.presentation.tv.shortClips.TVShortClipsListActivity;

import java.util.Objects;

public final class TVShortClipsPresenter extends k {
    public final TVShortClipsListActivity activity;
    public final NavigateTVHelper clickHandler;

    /**
     * Holds the card view so binding can reach it without casting the holder's view.
     */
    public static final class CardViewHolder extends k.a {
        public final ComposeCardView2 cardView;

        public CardViewHolder(ComposeCardView2 composeCardView2) {
            super(composeCardView2);
            this.cardView = composeCardView2;
        }
    }

    @Override
    public final k.a onCreateViewHolder(ViewGroup parent) {
        parent.getClass();
        Context context = parent.getContext();
        // The card is made focusable here, but binding sets focus again because skeleton items
        // turn it off.
        ComposeCardView2 composeCardView2 = new ComposeCardView2(Objects.requireNonNull(context));
        composeCardView2.setFocusable(true);
        composeCardView2.setFocusableInTouchMode(true);
        return new CardViewHolder(composeCardView2);
    }

    @Override
    public final void onBindViewHolder(k.a viewHolder, Object item) {
        viewHolder.getClass();
        ComposeCardView2 composeCardView2 = ((CardViewHolder) viewHolder).cardView;
        TVShortClipsListActivity host = this.activity;
        // Width and height are read from resources on each bind, so the size follows the current
        // configuration.
        int dimensionPixelSize = host.getResources().getDimensionPixelSize(R.dimen.tv_short_clip_card_width);
        int dimensionPixelSize2 = host.getResources().getDimensionPixelSize(R.dimen.tv_short_clip_card_height);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize2);
        composeCardView2.setLayoutParams(layoutParams);
        composeCardView2.setClickable(true);
        composeCardView2.setFocusable(true);
        composeCardView2.setOnFocusChangeListener(new CardFocusListener());
        // A skeleton placeholder is shown as not clickable and not focusable, with its click
        // listener removed, so a recycled card cannot still open an earlier clip.
        if (o48.b(item, "SKELETON_ITEM")) {
            composeCardView2.showSkeleton();
            composeCardView2.setClickable(false);
            composeCardView2.setFocusable(false);
            composeCardView2.setOnClickListener(null);
            return;
        }
        // Items that are neither the skeleton marker nor a ShortClipItem keep whatever content the
        // card last showed.
        if (item instanceof ShortClipItem) {
            ShortClipItem clip = (ShortClipItem) item;
            String imageUrl = clip.getImageUrl();
            MovieSeriesInfo movieSeriesInfo = clip.getMovieSeriesInfo();
            // Title and description are null when the clip has no MovieSeriesInfo.
            String title = movieSeriesInfo != null ? movieSeriesInfo.getTitle() : null;
            MovieSeriesInfo movieSeriesInfo2 = clip.getMovieSeriesInfo();
            composeCardView2.showCard(new ComposeCardView2.CardState.ShortClipState(imageUrl, title, movieSeriesInfo2 != null ? movieSeriesInfo2.getDescription() : null));
            composeCardView2.setOnClickListener(new ClipClickListener(this, clip));
        }
    }

    @Override
    public final void onUnbindViewHolder(k.a holder) {
        holder.getClass();
    }

    @Override
    public final void onViewAttachedToWindow(k.a holder) {
        holder.getClass();
        View view = holder.view;
        if (view.isFocused()) {
            applyFocusScale(view, true);
        }
    }

    public TVShortClipsPresenter(TVShortClipsListActivity activity, NavigateTVHelper clickHandler) {
        clickHandler.getClass();
        this.activity = activity;
        this.clickHandler = clickHandler;
    }

    /**
     * Focused cards are drawn at 1.15 times size and raised by 10 on Z; unfocused cards go back to
     * scale 1 and Z 0.
     */
    public static void applyFocusScale(View view, boolean z) {
        if (z) {
            view.setScaleX(1.15f);
            view.setScaleY(1.15f);
            view.setTranslationZ(10.0f);
        } else {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            view.setTranslationZ(0.0f);
        }
    }
}
