/*
 * A Leanback presenter that creates focusable ComposeCardView2 holders and binds each row item.
 * The strings SKELETON_TITLE and SKELETON_ITEM produce placeholder cards that cannot be clicked or
 * focused. A MovieSeriesInfo item gets its poster plus click and focus listeners. Every bind first
 * applies the standard card size, end margin, and the clickable and focusable settings, so
 * recycled views lose the settings a skeleton bind turned off.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import com.misazo.player.R;

import java.util.Objects;

public final class PosterRowAdapter
        extends Presenter {
    public static final class PosterViewHolder
            extends Presenter.ViewHolder {
        public final ComposeCardView2 posterView;

        public PosterViewHolder(final ComposeCardView2 composeView) {
            super(composeView);
            this.posterView = composeView;
        }
    }

    public final FragmentActivity fragment;

    public final ImageMapper mapper;

    public final NavigateTVHelper styleProvider;

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Holders always come from onCreateViewHolder, so the cast holds for views this presenter
        // created.
        final ComposeCardView2 posterView = ((PosterRowAdapter.PosterViewHolder) viewHolder).posterView;
        final MappingOptions options = MappingOptions.DEFAULT;
        final Context context = this.fragment;
        // The card size comes from the default mapping options and the activity used as Context.
        final SizeSpec cardSize = CardSizes.getCardSize(options, context);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardSize.width, cardSize.height);
        params.setMarginEnd(context.getResources().getDimensionPixelSize(R.dimen.margin_padding_size_4));
        posterView.setLayoutParams(params);
        posterView.setClickable(true);
        posterView.setFocusable(true);

        // The title skeleton discards the standard params for a fixed dimen_200 by dimen_180 size
        // with no end margin.
        if(Equality.areEqual(item, "SKELETON_TITLE")) {
            posterView.setLayoutParams(new FrameLayout.LayoutParams(
                    context.getResources().getDimensionPixelSize(R.dimen.dimen_200),
                    context.getResources().getDimensionPixelSize(R.dimen.dimen_180)));
            posterView.showSkeleton();
            posterView.setClickable(false);
            posterView.setFocusable(false);
            // Clearing the listener stops a recycled view from opening the item it showed before.
            posterView.setOnClickListener(null);
        } else if(Equality.areEqual(item, "SKELETON_ITEM")) {
            // The item skeleton keeps the standard size and end margin and zeroes only the top
            // margin.
            params.topMargin = 0;
            posterView.setLayoutParams(params);
            posterView.showSkeleton();
            posterView.setClickable(false);
            posterView.setFocusable(false);
            posterView.setOnClickListener(null);
        } else if(item instanceof MovieSeriesInfo movie) {
            posterView.setLayoutPoster(movie.getPoster());
            // The click listener receives this presenter and the item, so it can reach the
            // activity and helpers.
            posterView.setOnClickListener(new PosterClickListener(this, movie));
            posterView.setFocusData(item);
            posterView.setOnFocused(new PosterFocusListener(0, movie, this));
        }
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        final Context context = parent.getContext();
        // A null parent context throws a NullPointerException here instead of later inside the
        // view.
        final ComposeCardView2 wrapper = new ComposeCardView2(Objects.requireNonNull(context));
        wrapper.setFocusable(true);
        // Touch-mode focus is enabled once at creation, while binds toggle only the plain
        // focusable flag.
        wrapper.setFocusableInTouchMode(true);
        return new PosterViewHolder(wrapper);
    }

    @Override
    public final void onUnbindViewHolder(final Presenter.ViewHolder viewHolder) {
    }

    @Override
    public final void onViewAttachedToWindow(final Presenter.ViewHolder viewHolder) {
    }

    /**
     * The activity serves both as the Context for sizes and resources and as the owner handed to
     * listeners.
     */
    public PosterRowAdapter(final FragmentActivity fragment, ImageMapper mapper, NavigateTVHelper styleProvider) {
        super();
        this.fragment = fragment;
        this.mapper = mapper;
        this.styleProvider = styleProvider;
    }
}
