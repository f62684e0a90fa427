/*
 * Leanback presenter that fills SkeletonCardLayout cards for a row. Cards are created focusable
 * and wrapped in CardViewHolder. Each bind sizes the card for ContentType.DEFAULT, then picks one
 * of three states by item: a placeholder skeleton for the string SKELETON_ITEM, a poster card for
 * SectionItemResponse, or a freshly inflated layout for anything else. Unbinding and attaching do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Objects;

public final class RowPresenter extends androidx.leanback.widget.k {
  public final androidx.fragment.app.g activity;
  public final MovieSeriesViewModel clickListener;
  public final NavigateTVHelper imageLoaderSource;

  public RowPresenter(androidx.fragment.app.g activity, MovieSeriesViewModel clickListener, NavigateTVHelper imageLoaderSource) {
    this.activity = activity;
    this.clickListener = clickListener;
    this.imageLoaderSource = imageLoaderSource;
  }

  @Override // androidx.leanback.widget.k
  public final void onBindViewHolder(androidx.leanback.widget.k.a viewHolder, Object item) {
    CardViewHolder vh = (CardViewHolder) viewHolder;
    SkeletonCardLayout cardView = vh.cardView;
    IntPair2 widthHeight = CardSizeResolver.resolve(ContentType.DEFAULT, this.activity);
    // Size, clickability, focus and the click handler are set before the type check because a
    // reused card may carry state from an earlier item; the skeleton branch then undoes the
    // interactive parts.
    cardView.setLayoutParams(new FrameLayout.LayoutParams(widthHeight.first, widthHeight.second));
    cardView.setClickable(true);
    cardView.setFocusable(true);
    cardView.setOnClickListener(new ItemClickHandler(this, item));
    if (Equality.areEqual(item, "SKELETON_ITEM")) {
      // Placeholder cards are reset and made neither clickable nor focusable, so they cannot react
      // to input.
      cardView.resetSkeleton();
      cardView.setClickable(false);
      cardView.setFocusable(false);
      cardView.setOnClickListener(null);
      return;
    }
    if (item instanceof SectionItemResponse) {
      cardView.setLayoutByType(ContentType.DEFAULT);
      SectionItemResponse content = (SectionItemResponse) item;
      String imagePath = content.getImageUrl();
      ImageView poster = cardView.getPosterImageView();
      // getPosterImageView can return null, and the image load is skipped then.
      if (poster != null) {
        com.bumptech.glide.a.d(poster.getContext()).d(imagePath).h(2131231715).J(poster);
      }
      View rankNumberTextView = cardView.getRankNumberTextView();
      if (rankNumberTextView != null) {
        // 8 is View.GONE, so the rank number is hidden for these cards.
        rankNumberTextView.setVisibility(8);
      }
      cardView.setFocusData(item);
      cardView.setOnFocused(new FocusCallback(1, content, this));
      return;
    }
    // Clearing layoutType and every child first leaves the card holding only the inflated layout,
    // which is attached straight to it.
    cardView.layoutType = null;
    cardView.removeAllViews();
    LayoutInflater.from(cardView.getContext()).inflate(2131624117, cardView, true);
  }

  @Override // androidx.leanback.widget.k
  public final androidx.leanback.widget.k.a onCreateViewHolder(ViewGroup parent) {
    Context context = parent.getContext();
    // requireNonNull throws NullPointerException at once if the parent has no context.
    SkeletonCardLayout cardView = new SkeletonCardLayout(Objects.requireNonNull(context));
    cardView.setFocusable(true);
    cardView.setFocusableInTouchMode(true);
    return new CardViewHolder(cardView);
  }

  @Override // androidx.leanback.widget.k
  public final void onUnbindViewHolder(androidx.leanback.widget.k.a viewHolder) {
  }

  @Override // androidx.leanback.widget.k
  public final void onViewAttachedToWindow(androidx.leanback.widget.k.a viewHolder) {
  }

  /**
   * Holds a typed reference to the card so binding needs no cast of the item view.
   */
  public static final class CardViewHolder extends androidx.leanback.widget.k.a {
    public final SkeletonCardLayout cardView;

    public CardViewHolder(SkeletonCardLayout cardView) {
      super(cardView);
      this.cardView = cardView;
    }
  }
}
