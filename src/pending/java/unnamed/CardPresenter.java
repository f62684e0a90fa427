/*
 * Leanback presenter that creates focusable ComposeCardView cards and fills each one from its
 * bound item. The string markers "SKELETON_TITLE" and "SKELETON_ITEM" get inert skeleton cards. A
 * RawChild gets a poster card with its title and a focus callback. Anything else gets a see-more
 * card. Every bind first applies the default card size and a click listener; the skeleton branches
 * then override them.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.misazo.player.R;

import java.util.Objects;

public final class CardPresenter extends androidx.leanback.widget.Presenter
{
    public final androidx.fragment.app.FragmentActivity fragment;
    public final ContentPresenter presenter;
    public final NavigateTVHelper focusHandler;

    public CardPresenter(final androidx.fragment.app.FragmentActivity fragment, final ContentPresenter presenter, final NavigateTVHelper focusHandler) {
        super();
        // getClass() serves as a null check and throws NullPointerException for a null presenter
        // or focusHandler; the activity itself is not checked.
        presenter.getClass();
        focusHandler.getClass();
        this.fragment = fragment;
        this.presenter = presenter;
        this.focusHandler = focusHandler;
    }

    @Override
    public final androidx.leanback.widget.Presenter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        viewGroup.getClass();
        final Context context = viewGroup.getContext();
        // Each card gets the parent's context and is made focusable up front, so D-pad navigation
        // can reach it before it is bound.
        final ComposeCardView cardView = new ComposeCardView(Objects.requireNonNull(context));
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        return new CardViewHolder(cardView);
    }

    @Override
    public final void onBindViewHolder(final androidx.leanback.widget.Presenter.ViewHolder viewHolder, final Object focusData) {
        viewHolder.getClass();
        final ComposeCardView card = ((CardViewHolder)viewHolder).card;
        // The default size comes from CardSizes using the activity as the context; this size stays
        // in place for every case except the skeleton title.
        final SizeSpec cardSize = CardSizes.getCardSize(MappingOptions.DEFAULT, (Context)this.fragment);
        card.setLayoutParams(new FrameLayout.LayoutParams(cardSize.width, cardSize.height));
        card.setClickable(true);
        card.setFocusable(true);
        // The click listener is installed before the branches so that poster and see-more cards
        // keep it, while the skeleton branches clear it again.
        card.setOnClickListener(new CardClickListener(this, focusData));
        final boolean b = Equality.areEqual(focusData, "SKELETON_TITLE");
        final ComposeCardView.CardContent.SkeletonCard instance = ComposeCardView.CardContent.SkeletonCard.INSTANCE ;
        final androidx.fragment.app.FragmentActivity fragment = this.fragment;
        if (b) {
            // A skeleton title gets its own size from dimension resources, and its negative bottom
            // margin pulls the following content up over the gap.
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(fragment.getResources().getDimensionPixelSize(R.dimen.dimen_200), fragment.getResources().getDimensionPixelSize(2131165427));
            layoutParams.bottomMargin = -fragment.getResources().getDimensionPixelSize(2131165407);
            card.setLayoutParams(layoutParams);
            card.showCard(instance);
            // Skeleton cards are made non-clickable and non-focusable, so D-pad focus skips
            // placeholders.
            card.setClickable(false);
            card.setFocusable(false);
            card.setOnClickListener(null);
        }
        else if (Equality.areEqual(focusData, "SKELETON_ITEM")) {
            card.showCard(instance);
            card.setClickable(false);
            card.setFocusable(false);
            card.setOnClickListener(null);
        }
        else if (focusData instanceof RawChild) {
            final RawChild rawChild = (RawChild)focusData;
            final String rawTitle = rawChild.getTitle();
            // The poster card receives only the title; the second argument is null.
            card.showCard(new ComposeCardView.CardContent.PosterCard(rawTitle, null));
            card.setFocusData(focusData);
            // The focus callback gets both the child and this presenter, so it can reach the
            // activity, ContentPresenter and NavigateTVHelper when the card gains focus.
            card.setOnFocused(new CardFocusListener(rawChild, this));
        }
        else {
            card.showCard(ComposeCardView.CardContent.SeeMoreCard.INSTANCE);
        }
    }

    @Override
    public final void onUnbindViewHolder(final androidx.leanback.widget.Presenter.ViewHolder viewHolder) {
        // Only checks for null; unbinding releases nothing.
        viewHolder.getClass();
    }

    @Override
    public final void onViewAttachedToWindow(final androidx.leanback.widget.Presenter.ViewHolder viewHolder) {
        // Only checks for null; attaching does nothing more.
        viewHolder.getClass();
    }

    public static final class CardViewHolder extends androidx.leanback.widget.Presenter.ViewHolder
    {
        public final ComposeCardView card;

        public CardViewHolder(final ComposeCardView card) {
            super(card);
            this.card = card;
        }
    }
}
