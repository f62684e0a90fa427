/*
 * Leanback presenter that shows poster cards in a row. It creates focusable ComposeCardView2
 * views, and on bind it sizes them from CardSizes, sets their margins and a click listener, and
 * then picks how each item is shown. The sentinel string "SKELETON_ITEM" gets an inert skeleton, a
 * RawChild shows its poster, and anything else shows a see-more card.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

import com.misazo.player.R;

import java.util.Objects;

public final class PosterPresenter extends Presenter {

    public final NavigationHandler clickHandler;
    public final Activity activity;

    public PosterPresenter(final Activity activity, final NavigationHandler navigationHandler) {
        this.clickHandler = navigationHandler;
        this.activity = activity;
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        final Context context = parent.getContext();
        // The views are focusable in touch mode as well, so they can take focus from a remote as
        // well as from touch.
        final var view = new ComposeCardView2(Objects.requireNonNull(context));
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        return new PosterViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final Presenter.ViewHolder holder, final Object item) {
        final var view = (PosterViewHolder) holder;
        final var cardView = view.view;
        final var card = MappingOptions.DEFAULT;
        // Every card gets the size for MappingOptions.DEFAULT, whatever the item is.
        final var size = CardSizes.getCardSize(card, activity);
        final var trackLayout = new FrameLayout.LayoutParams(size.width, size.height);
        trackLayout.setMarginEnd(activity.getResources().getDimensionPixelSize(R.dimen.margin_padding_size_14));
        trackLayout.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.margin_padding_size_10);
        cardView.setLayoutParams(trackLayout);
        // Clickable, focusable and the listener are set on every bind, because a recycled view may
        // have been disabled by an earlier skeleton bind.
        cardView.setClickable(true);
        cardView.setFocusable(true);
        cardView.setOnClickListener(new PosterClickListener(this, item));

        // The skeleton check must come after the reset above, so it can undo the click handling
        // for placeholder items.
        if (Equality.areEqual(item, "SKELETON_ITEM")) {
            cardView.showSkeleton();
            cardView.setClickable(false);
            cardView.setFocusable(false);
            cardView.setOnClickListener(null);
        } else if (item instanceof RawChild data) {
            cardView.setLayoutPoster(data.getPoster());
        } else {
            // Items that are neither the skeleton nor a RawChild show the see-more state, but they
            // keep the click listener.
            cardView.showCard(ComposeCardView2.CardState.SeeMoreState.INSTANCE);
        }
    }

    @Override
    public final void onUnbindViewHolder(final Presenter.ViewHolder holder) {
    }

    @Override
    public final void onViewAttachedToWindow(final Presenter.ViewHolder holder) {
    }

    /**
     * Keeps a typed reference to the card, so onBindViewHolder avoids casting holder.view.
     */
    public static final class PosterViewHolder extends Presenter.ViewHolder {
        public final ComposeCardView2 view;

        public PosterViewHolder(final ComposeCardView2 cardView) {
            super(cardView);
            view = cardView;
        }
    }
}
