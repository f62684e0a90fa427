/*
 * Builds and binds poster cards for a Leanback row. onCreateViewHolder wraps a focusable
 * PosterCardView in a PosterViewHolder. onBindViewHolder sizes the card, installs a focus zoom and
 * fills it from the bound item. An item is either the "SKELETON_ITEM" marker, which turns the card
 * into an inert placeholder, or a StringPair of row index and PosterItem, which shows the poster
 * and wires click and DPAD_DOWN listeners. Those listeners receive this presenter and the row
 * index.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import com.misazo.player.R;
import com.misazo.player.domain.tracker.PlayerEventTracker;

import java.util.Objects;

/**
 * A [Presenter] that renders poster items as cards, with a skeleton placeholder for "SKELETON_ITEM"
 * entries. DPAD_DOWN on a card is handled by [DpadDownListener].
 */
public final class PosterPresenter extends Presenter {

  public final FragmentActivity context;
  public final PlayerEventTracker eventTracker;
  public final CardStyle cardStyle;

  public PosterPresenter(FragmentActivity context, PlayerEventTracker eventTracker, CardStyle cardStyle) {
    super();
    this.context = context;
    this.eventTracker = eventTracker;
    this.cardStyle = cardStyle;
  }

  @Override
  public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
    PosterCardView card = new PosterCardView(Objects.requireNonNull(parent.getContext()));
    card.setFocusable(true);
    card.setFocusableInTouchMode(true);
    return new PosterViewHolder(card);
  }

  @Override
  public final void onBindViewHolder(final Presenter.ViewHolder viewHolder, Object item) {
    // The cast assumes the holder came from onCreateViewHolder; any other ViewHolder type throws
    // ClassCastException.
    PosterCardView card = ((PosterViewHolder) viewHolder).card;

    int cardWidth = this.context.getResources().getDimensionPixelSize(R.dimen.tv_poster_card_live_tv_width);
    int cardHeight = this.context.getResources().getDimensionPixelSize(R.dimen.tv_poster_card_live_tv_width);
    card.setLayoutParams(new FrameLayout.LayoutParams(cardWidth, cardHeight));
    // Clickable and focusable are reset to true on every bind, because a recycled holder may come
    // from a skeleton bind that turned them off.
    card.setClickable(true);
    card.setFocusable(true);

    // A focused card grows to 1.16 times its size and rises to Z 10 so it draws over its
    // neighbours; losing focus restores 1.0 and Z 0. These numbers match applyFocusScale, so
    // change them together.
    card.setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus) {
        view.setScaleX(1.16f);
        view.setScaleY(1.16f);
        view.setTranslationZ(10.0f);
      } else {
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setTranslationZ(0.0f);
      }
    });

    // A skeleton card cannot be clicked or focused. Its click listener is cleared so a holder
    // recycled from a poster does not keep the old handler.
    if (ErrorReporter.equal(item, "SKELETON_ITEM")) {
      card.showCard(PosterCardView.CardState.Skeleton.INSTANCE);
      card.setClickable(false);
      card.setFocusable(false);
      card.setOnClickListener(null);
    } else if (item instanceof StringPair) {
      StringPair pair = (StringPair) item;
      Object value = pair.first;
      // The pair's first element must be an Integer row index; anything else throws
      // ClassCastException here.
      int rowIdx = ((Integer) value).intValue();
      value = pair.second;
      PosterItem posterItem = value instanceof PosterItem ? (PosterItem) value : null;
      // If the second element is not a PosterItem, the card keeps whatever content the recycled
      // holder last showed; only size and focus settings are updated.
      if (posterItem != null) {
        // The poster's locked flag is the inverse of isFree.
        card.showCard(new PosterCardView.CardState.Poster(posterItem.imageUrl, !posterItem.isFree));
        card.setOnDpadDownPressed(new DpadDownListener(this, rowIdx));
        card.setOnClickListener(new PosterClickListener(this, posterItem, rowIdx));
      }
    }
  }

  /**
   * Nothing is released on unbind; listeners stay in place until the next bind replaces them.
   */
  @Override
  public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
  }

  @Override
  public final void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
    View view = viewHolder.view;
    // Re-applies the focus zoom to a view that is already focused when attached, because the
    // listener only reacts to focus changes.
    if (view.isFocused()) {
      applyFocusScale(view, true);
    }
  }

  public final static class PosterViewHolder extends Presenter.ViewHolder {

    public final PosterCardView card;

    public PosterViewHolder(PosterCardView card) {
      super(card);
      this.card = card;
    }
  }

  public static void applyFocusScale(View view, boolean focused) {
    if (focused) {
      view.setScaleX(1.16f);
      view.setScaleY(1.16f);
      view.setTranslationZ(10.0f);
    } else {
      view.setScaleX(1.0f);
      view.setScaleY(1.0f);
      view.setTranslationZ(0.0f);
    }
  }
}
