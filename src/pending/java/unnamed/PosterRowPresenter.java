/*
 * Leanback presenter that shows posters in a row as focusable card views. Every bind sizes the
 * card from the default content type's poster size with end and top margins. A skeleton
 * placeholder string shows a skeleton that cannot be clicked or focused, while a ProductItem loads
 * its poster through Glide and gets click and focus handlers. Those handlers receive this
 * presenter together with the bound item.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.misazo.player.R;

public final class PosterRowPresenter extends Presenter {

    public final RowDataSource itemSource;
    public final FragmentActivity activity;
    public final NavigateTVHelper clickListener;

    public PosterRowPresenter(FragmentActivity activity, RowDataSource itemSource,
                              NavigateTVHelper clickListener) {
        super();
        this.itemSource = itemSource;
        this.clickListener = clickListener;
        this.activity = activity;
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        // requireNonNull makes a missing context fail here rather than inside the card view.
        CardView2 cardView = new CardView2((Context) java.util.Objects.requireNonNull(context));
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        return new PosterViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // The activity, not the card's own context, supplies the resources and poster size used
        // here.
        Context context = activity;

        CardView2 posterView = ((PosterViewHolder) viewHolder).posterView;

        // Layout params are rebuilt on every bind, so a recycled view always gets the current
        // poster size and margins.
        IntPair2 posterSize = PosterSizes.sizeFor(ContentType.DEFAULT, context);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(posterSize.first, posterSize.second);

        layoutParams.setMarginEnd(context.getResources().getDimensionPixelSize(
                R.dimen.margin_padding_size_10));
        layoutParams.topMargin = context.getResources().getDimensionPixelSize(
                R.dimen.margin_padding_size_10
        );
        posterView.setLayoutParams(layoutParams);

        // Clickable and focusable are set back to true on each bind because a skeleton bind turns
        // them off on the same recycled view.
        posterView.setClickable(true);
        posterView.setFocusable(true);

        // The literal SKELETON_ITEM marks a placeholder; clearing the click listener stops a
        // reused view from keeping an old item's action.
        if (java.util.Objects.equals(item, "SKELETON_ITEM")) {
            posterView.showSkeleton();
            posterView.setClickable(false);
            posterView.setFocusable(false);
            posterView.setOnClickListener(null);
            return;
        }

        // An item that is neither the skeleton string nor a ProductItem keeps whatever content and
        // listeners the view already had.
        if (item instanceof ProductItem) {
            posterView.showContent();

            ProductItem productItem = (ProductItem) item;

            // The poster URL is loaded into the card's image view, with a placeholder drawable
            // shown until the image arrives.
            String posterUrl = productItem.getPoster();

            ((ImageRequestBuilder) Glide.with(posterView.getPosterImageView())
                    .load(posterUrl)
                    .placeholder(2131231715)).into(posterView.getPosterImageView());

            // The click and focus handlers each capture this presenter and the product item they
            // act on.
            IViewAction viewAction = new IViewAction(this, productItem);

            posterView.setOnClickListener(viewAction);

            // The bound item is handed to the card as focus data before the focus handler is set.
            posterView.setFocusData(item);

            IFocus eventFocus = new IFocus(this, productItem);

            posterView.setOnFocused(eventFocus);
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    @Override
    public void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
    }

    /**
     * View holder keeping a typed reference to the card so binding can reach it without casting
     * the view.
     */
    public static final class PosterViewHolder extends Presenter.ViewHolder {

        public final CardView2 posterView;

        public PosterViewHolder(CardView2 posterView) {
            super(posterView);
            this.posterView = posterView;
        }
    }
}
