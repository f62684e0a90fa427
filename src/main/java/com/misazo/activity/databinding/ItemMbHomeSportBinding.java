/*
 * Wraps one sport item layout and exposes its card, image and three text views as final fields,
 * held under a LinearLayout root. Callers either use the static inflate methods, which build the
 * view tree and hand its root to bind, or call bind on a root they already have. bind resolves
 * every child by ID once, and after that the fields never change.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ItemMbHomeSportBinding implements ViewBinding {
  /**
   * Held privately and returned only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHomeSport;

  @NonNull
  public final ImageView imgSport;

  @NonNull
  public final TextView txtSportMatchDate;

  @NonNull
  public final TextView txtSportSubtitle;

  @NonNull
  public final TextView txtSportTitle;

  private ItemMbHomeSportBinding(@NonNull LinearLayout rootView, @NonNull CardView cvHomeSport,
      @NonNull ImageView imgSport, @NonNull TextView txtSportMatchDate,
      @NonNull TextView txtSportSubtitle, @NonNull TextView txtSportTitle) {
    this.rootView = rootView;
    this.cvHomeSport = cvHomeSport;
    this.imgSport = imgSport;
    this.txtSportMatchDate = txtSportMatchDate;
    this.txtSportSubtitle = txtSportSubtitle;
    this.txtSportTitle = txtSportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMbHomeSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMbHomeSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the item root rather than the parent, so
    // bind searches the right tree; the parent still supplies layout params, and attaching is done
    // by hand below. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_mb_home_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMbHomeSportBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so when a lookup breaks out of the block, the message below
    // names the first missing view.
    int id;
    missingId: {
      id = R.id.cv_home_sport;
      CardView cvHomeSport = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeSport == null) {
        break missingId;
      }

      id = R.id.img_sport;
      ImageView imgSport = ViewBindings.findChildViewById(rootView, id);
      if (imgSport == null) {
        break missingId;
      }

      id = R.id.txt_sport_match_date;
      TextView txtSportMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSportMatchDate == null) {
        break missingId;
      }

      id = R.id.txt_sport_subtitle;
      TextView txtSportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSportSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_sport_title;
      TextView txtSportTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSportTitle == null) {
        break missingId;
      }

      return new ItemMbHomeSportBinding((LinearLayout) rootView, cvHomeSport, imgSport,
          txtSportMatchDate, txtSportSubtitle, txtSportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
