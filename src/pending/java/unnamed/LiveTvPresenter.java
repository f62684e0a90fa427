/*
 * Binds live TV cards for a Leanback row. Each holder wraps one LiveTvCardView, and each bind
 * either turns it into a non-interactive skeleton for the string SKELETON_ITEM or, for a
 * ColorSpanPair of a position and a LiveTVHomeUiModel, inflates the item layout, loads the poster,
 * shows the VIP badge and attaches handlers that receive the position. onViewAttachedToWindow
 * calls applyFocusScale to enlarge a card that is already focused.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import com.misazo.player.R;
import com.misazo.player.domain.tracker.PlayerEventTracker;

import java.util.Objects;

public final class LiveTvPresenter extends Presenter {

    public final FragmentActivity fragment;
    public final PlayerEventTracker tracker;
    public final LiveTvItemListener listener;

    public LiveTvPresenter(
            FragmentActivity fragment,
            PlayerEventTracker tracker,
            LiveTvItemListener listener
    ) {
        this.fragment = fragment;
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(
            Presenter.ViewHolder viewHolder,
            Object item
    ) {
        final CardViewHolder holder =
                (CardViewHolder) viewHolder;
        // The layout params set next take both width and height from
        // R.dimen.tv_poster_card_live_tv_width, so the card is square.
        final LiveTvCardView card =
                holder.cardView;

        // ==========================================================
        // BASIC CARD SETUP
        // ==========================================================

        card.setLayoutParams(
                new FrameLayout.LayoutParams(
                        fragment.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.tv_poster_card_live_tv_width
                                ),
                        fragment.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.tv_poster_card_live_tv_width
                                )
                )
        );

        // Set on every bind because a skeleton bind turns clicks and focus off, and a recycled
        // holder would otherwise keep that state for a real item.
        card.setClickable(true);
        card.setFocusable(true);

        card.setOnFocusChangeListener(
                new FocusScaleListener()
        );

        // ==========================================================
        // SKELETON STATE
        // ==========================================================

        if (Intrinsics.areEqual(item, "SKELETON_ITEM")) {
            // Earlier children are removed so the skeleton layout replaces a previous item's
            // layout instead of stacking on it.
            card.removeAllViews();

            LayoutInflater.from(card.getContext())
                    .inflate(
                            2131624141,
                            card,
                            true
                    );

            CardView skeletonCard =
                    card.findViewById(
                            R.id.skeletonCardView
                    );

            // The lookup returns null if the inflated layout lacks that id; post queues
            // SkeletonCardSizer on the view's message queue, so it runs after this bind returns.
            if (skeletonCard != null) {
                skeletonCard.post(
                        new SkeletonCardSizer(
                                skeletonCard,
                                card
                        )
                );
            }

            // Turned off after the common setup so the skeleton cannot be focused or clicked, and
            // a click listener from an earlier bind of this holder is dropped.
            card.setClickable(false);
            card.setFocusable(false);
            card.setOnClickListener(null);

            return;
        }

        // ==========================================================
        // NORMAL ITEM
        // ==========================================================

        if (item instanceof ColorSpanPair) {
            // The pair's first must be an Integer or the cast throws ClassCastException; a second
            // that is not a LiveTVHomeUiModel leaves the card's children as they were.
            final int position = ((Integer) ((ColorSpanPair) item).first).intValue();
            final Object itemObj = ((ColorSpanPair) item).second;
            final LiveTVHomeUiModel dataItem = itemObj instanceof LiveTVHomeUiModel ? (LiveTVHomeUiModel) itemObj : null;
            if (dataItem != null) {
                // Clearing before inflating keeps each bind to one item layout inside the card.
                card.removeAllViews();
                LayoutInflater.from(card.getContext()).inflate(2131624130, card, true);

                final String posterUrl = dataItem.imageUrl;

                final ImageView target = card.getPosterImageView();
                if (target != null && card.getPosterImageView() != null) {
                    // Each step of the poster request is null-checked, so the load stops silently
                    // at the first null.
                    ImageRequestManager requestManager =
                            com.bumptech.glide.a.e(target);
                    if (requestManager != null) {
                        final ImageRequestOptions requestBuilder2 = requestManager.load(posterUrl);
                        if (requestBuilder2 != null) {
                            final ImageRequestBuilder requestBuilder = (ImageRequestBuilder) requestBuilder2.placeholder(2131231715);
                            if (requestBuilder != null) {
                                requestBuilder.into(target);
                            }
                        }
                    }
                }

                // Only not-allowed items touch the badge; the layout was freshly inflated above,
                // so allowed items get the layout's default visibility, never a value left from an
                // earlier bind.
                if (!dataItem.isAllow) {
                    card.getTvVIPImageView().setVisibility(View.VISIBLE);
                }

                // Both handlers receive the pair's position, so each knows which index was bound.
                card.setOnDpadDownPressed(new DpadDownHandler(this, position));

                card.setOnClickListener(new LiveTvCardClickListener(this, dataItem, position));
            }
        }
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(
            ViewGroup parent
    ) {
        final Context context = parent.getContext();

        final LiveTvCardView card =
                new LiveTvCardView(Objects.requireNonNull(context));
        // Clipping to the outline with the BACKGROUND provider trims poster content to the shape
        // of the card's background.
        card.setClipToOutline(true);

        card.setOutlineProvider(ViewOutlineProvider.BACKGROUND);

        card.setForeground(
                context.getDrawable(2131230980)
        );

        card.setFocusable(true);
        card.setFocusableInTouchMode(true);

        return new CardViewHolder(card);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        // No cleanup needed
    }

    @Override
    public void onViewAttachedToWindow(
            Presenter.ViewHolder holder
    ) {
        // A focus change listener does not fire for a view that is already focused when attached,
        // so the scale is applied here directly.
        final View view = holder.view;

        if (view.isFocused()) {
            applyFocusScale(view, true);
        }
    }

    public static final class CardViewHolder extends Presenter.ViewHolder {

        public final LiveTvCardView cardView;

        public CardViewHolder(LiveTvCardView view) {
            super(view);
            this.cardView = view;
        }
    }

    /**
     * Focused views scale to 1.16 on both axes and rise to translation Z 10, so a 200 px card
     * draws 232 px wide; false restores 1.0 and Z 0, undoing a true call.
     */
    public static void applyFocusScale(
            View view,
            boolean hasFocus
    ) {
        if (hasFocus) {
            view.setScaleX(1.16f);
            view.setScaleY(1.16f);
            view.setTranslationZ(10f);
        } else {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            view.setTranslationZ(0f);
        }
    }
}
