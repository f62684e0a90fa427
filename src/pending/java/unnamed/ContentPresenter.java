/*
 * Binds items into focusable ComposeCardView2 cards for a leanback row. Each bind sizes the card
 * and makes it clickable and focusable. After that, two marker strings show a skeleton that cannot
 * be used, while ContentItem values get a poster, click handling and a focus callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

import com.misazo.player.R;

import java.util.Objects;

public final class ContentPresenter extends Presenter {
    public final Activity activity;
    public final ContentListener listener;

    public static final class PosterViewHolder extends Presenter.ViewHolder {
        public final ComposeCardView2 poster;

        public PosterViewHolder(ComposeCardView2 composeCardView) {
            super(composeCardView);
            this.poster = composeCardView;
        }
    }

    public ContentPresenter(Activity activity, ContentListener listener) {
        // getClass() here only raises a NullPointerException for a null listener, and the same
        // idiom guards the view holders below.
        listener.getClass();
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        viewHolder.getClass();
        ComposeCardView2 poster = ((PosterViewHolder) viewHolder).poster;
        Context context = this.activity;
        SizeSpec cardSize = CardSizes.getCardSize(MappingOptions.DEFAULT, context);
        // The size and margin are reset on every bind, so a recycled card never keeps the size
        // left by a skeleton title.
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(cardSize.width, cardSize.height);
        layoutParams.setMarginEnd(context.getResources().getDimensionPixelSize(2131165441));
        poster.setLayoutParams(layoutParams);
        // Clickable and focusable are restored before the branches because a recycled card may
        // have been disabled by an earlier skeleton bind.
        poster.setClickable(true);
        poster.setFocusable(true);
        // The title skeleton replaces the card size with its own dimensions and removes the click
        // listener, so the placeholder cannot be activated.
        if (ErrorReporter.areEqual(item, "SKELETON_TITLE")) {
            poster.setLayoutParams(new FrameLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.dimen_200), context.getResources().getDimensionPixelSize(2131165427)));
            poster.showSkeleton();
            poster.setClickable(false);
            poster.setFocusable(false);
            poster.setOnClickListener(null);
            return;
        }
        if (ErrorReporter.areEqual(item, "SKELETON_ITEM")) {
            poster.showSkeleton();
            poster.setClickable(false);
            poster.setFocusable(false);
            poster.setOnClickListener(null);
            return;
        }
        // Any other item type keeps the default size and enabled state but gets no poster and no
        // listeners.
        if (item instanceof ContentItem) {
            ContentItem contentItem = (ContentItem) item;
            poster.setLayoutPoster(contentItem.getPoster());
            poster.setOnClickListener(new ContentClickListener(this, contentItem));
            poster.setFocusData(item);
            // IndexedCallback receives both the item and this presenter.
            poster.setOnFocused(new IndexedCallback(2, contentItem, this));
        }
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        viewGroup.getClass();
        Context context = viewGroup.getContext();
        ComposeCardView2 composeCardView = new ComposeCardView2(Objects.requireNonNull(context));
        composeCardView.setFocusable(true);
        composeCardView.setFocusableInTouchMode(true);
        return new PosterViewHolder(composeCardView);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        viewHolder.getClass();
    }

    @Override
    public final void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
        viewHolder.getClass();
    }
}
