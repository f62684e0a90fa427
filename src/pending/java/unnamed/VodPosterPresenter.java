/*
 * Binds VOD poster cards for a Leanback row. Each CardView2 is sized by CardSizeResolver for the
 * default content type with end and top margins from margin_padding_size_10, then shown as a
 * non-interactive skeleton for the string SKELETON_ITEM or, for a Related2Item, switched to
 * content with its poster loaded and click and focus handlers attached. Other items keep only the
 * sizing and enabled state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

import com.misazo.player.R;

import java.util.Objects;

public final class VodPosterPresenter extends Presenter {
    public final Activity activity;
    public final ProductDetailViewModel2 focusHandler;
    public final CameraCaptureService itemHandler;

    public VodPosterPresenter(
            Activity activity,
            ProductDetailViewModel2 focusHandler,
            CameraCaptureService itemHandler
    ) {
        this.activity = activity;
        this.focusHandler = focusHandler;
        this.itemHandler = itemHandler;
    }

    @Override
    public void onBindViewHolder(
            Presenter.ViewHolder viewHolder,
            Object item
    ) {
        VodViewHolder holder = (VodViewHolder) viewHolder;
        CardView2 view = holder.view;

        // dimensions.first becomes the width and dimensions.second the height of the layout params
        // built next.
        Dimensions dimensions =
                CardSizeResolver.resolve(
                        ContentType.DEFAULT,
                        activity
                );

        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        dimensions.first,
                        dimensions.second
                );

        params.setMarginEnd(
                activity.getResources().getDimensionPixelSize(R.dimen.margin_padding_size_10)
        );
        params.topMargin =
                activity.getResources()
                        .getDimensionPixelSize(R.dimen.margin_padding_size_10);

        view.setLayoutParams(params);
        // Re-enabled on each bind because a skeleton bind disables them and the holder is
        // recycled.
        view.setClickable(true);
        view.setFocusable(true);

        if (Intrinsics.areEqual(item, "SKELETON_ITEM")) {
            // Skeletons drop the click listener so a recycled card cannot fire the previous item's
            // click.
            view.showSkeleton();
            view.setClickable(false);
            view.setFocusable(false);
            view.setOnClickListener(null);
            return;
        }

        // Items that are neither the skeleton string nor a Related2Item return here, keeping the
        // sizing and clickable state set above but gaining no content.
        if (!(item instanceof Related2Item)) {
            return;
        }

        view.showContent();
        final Related2Item data = (Related2Item) item;

        String image = data.getPoster();

        ((ImageRequestBuilder) com.bumptech.glide.a.e(view.getPosterImageView())
                        .load(image)
                        .placeholder(2131231715))
                .into(view.getPosterImageView());
        // The click and focus handlers each capture the bound item and this presenter.
        view.setOnClickListener(new VodPosterClickListener(data, this));

        // The raw item is stored as focus data alongside the focus callback set next.
        view.setFocusData(item);

        view.setOnFocused(new VodPosterFocusHandler(data, this));
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(
            ViewGroup parent
    ) {
        Context context = parent.getContext();
        CardView2 view =
                new CardView2(Objects.requireNonNull(context));

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        return new VodViewHolder(view);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        // No-op
    }

    @Override
    public void onViewAttachedToWindow(
            Presenter.ViewHolder holder
    ) {
        // No-op
    }

    public static final class VodViewHolder extends Presenter.ViewHolder {

        public final CardView2 view;

        public VodViewHolder(CardView2 view) {
            super(view);
            this.view = view;
        }
    }
}
