/*
 * Binds the views of the cell_mb_home_poster_item layout into one object whose fields give typed
 * access to sixteen child views plus the root LinearLayout. Both inflate overloads build the view
 * tree with LayoutInflater and then pass the root to bind. bind looks up each child by id in a
 * fixed order and builds the instance through the private constructor. An instance is only created
 * with every field non-null; if any lookup fails, bind throws instead of returning a partial
 * object. The class keeps no state beyond the final view references it holds.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.iambedant.text.OutlineTextView;

public final class CellMbHomePosterItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind fills it by
   * casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child found under the root by its matching R.id constant; the
   * references are fixed at construction and never reassigned.
   */
  @NonNull
  public final ImageView cellMbHomePosterItemImageView;

  @NonNull
  public final OutlineTextView cellMbHomePosterItemNumberTextView;

  @NonNull
  public final ProgressBar cellMbHomePosterItemProgressBar;

  @NonNull
  public final LinearLayout cellMbHomePosterItemProgressSection;

  @NonNull
  public final TextView cellMbHomePosterItemProgressTextView;

  @NonNull
  public final View cellMbHomePosterItemView;

  @NonNull
  public final ImageView cellMbHomePromoItemImageView;

  @NonNull
  public final ImageView cellMbHomeShortclipsPromoItemImageView;

  @NonNull
  public final Button cellMbShortclipInfoButton;

  @NonNull
  public final CheckBox cellPosterHistoryCheckbox;

  @NonNull
  public final RelativeLayout cellPosterHistoryRelativeLayout;

  @NonNull
  public final RelativeLayout cellShortclipPosterTvshowRelativeLayout;

  @NonNull
  public final TextView cellShortclipTitleTextView;

  @NonNull
  public final TextView cellTvPosterEpisodesTextView;

  @NonNull
  public final TextView cellTvPosterLatestEpTextView;

  @NonNull
  public final RelativeLayout cellTvPosterTvshowRelativeLayout;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * before calling this.
   */
  private CellMbHomePosterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cellMbHomePosterItemImageView,
      @NonNull OutlineTextView cellMbHomePosterItemNumberTextView,
      @NonNull ProgressBar cellMbHomePosterItemProgressBar,
      @NonNull LinearLayout cellMbHomePosterItemProgressSection,
      @NonNull TextView cellMbHomePosterItemProgressTextView,
      @NonNull View cellMbHomePosterItemView, @NonNull ImageView cellMbHomePromoItemImageView,
      @NonNull ImageView cellMbHomeShortclipsPromoItemImageView,
      @NonNull Button cellMbShortclipInfoButton, @NonNull CheckBox cellPosterHistoryCheckbox,
      @NonNull RelativeLayout cellPosterHistoryRelativeLayout,
      @NonNull RelativeLayout cellShortclipPosterTvshowRelativeLayout,
      @NonNull TextView cellShortclipTitleTextView, @NonNull TextView cellTvPosterEpisodesTextView,
      @NonNull TextView cellTvPosterLatestEpTextView,
      @NonNull RelativeLayout cellTvPosterTvshowRelativeLayout) {
    this.rootView = rootView;
    this.cellMbHomePosterItemImageView = cellMbHomePosterItemImageView;
    this.cellMbHomePosterItemNumberTextView = cellMbHomePosterItemNumberTextView;
    this.cellMbHomePosterItemProgressBar = cellMbHomePosterItemProgressBar;
    this.cellMbHomePosterItemProgressSection = cellMbHomePosterItemProgressSection;
    this.cellMbHomePosterItemProgressTextView = cellMbHomePosterItemProgressTextView;
    this.cellMbHomePosterItemView = cellMbHomePosterItemView;
    this.cellMbHomePromoItemImageView = cellMbHomePromoItemImageView;
    this.cellMbHomeShortclipsPromoItemImageView = cellMbHomeShortclipsPromoItemImageView;
    this.cellMbShortclipInfoButton = cellMbShortclipInfoButton;
    this.cellPosterHistoryCheckbox = cellPosterHistoryCheckbox;
    this.cellPosterHistoryRelativeLayout = cellPosterHistoryRelativeLayout;
    this.cellShortclipPosterTvshowRelativeLayout = cellShortclipPosterTvshowRelativeLayout;
    this.cellShortclipTitleTextView = cellShortclipTitleTextView;
    this.cellTvPosterEpisodesTextView = cellTvPosterEpisodesTextView;
    this.cellTvPosterLatestEpTextView = cellTvPosterLatestEpTextView;
    this.cellTvPosterTvshowRelativeLayout = cellTvPosterTvshowRelativeLayout;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the ViewBinding return type so callers can
   * use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * container itself.
   */
  @NonNull
  public static CellMbHomePosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is then called directly
   * on it.
   */
  @NonNull
  public static CellMbHomePosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root. With true, LayoutInflater would return parent
    // instead, and bind would receive the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.cell_mb_home_poster_item, parent, false);
    // Attaching by hand after inflation keeps root as the value passed to bind while still ending
    // with the view inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a LinearLayout that contains every
   * required id.
   */
  @NonNull
  public static CellMbHomePosterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and the break
    // leaves this block, id still names the missing view.
    missingId: {
      // The found views are locals scoped to this block, so none of them is visible on the failure
      // path after it; only id survives the break.
      id = R.id.cell_mb_home_poster_item_image_view;
      ImageView cellMbHomePosterItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomePosterItemImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_poster_item_number_text_view;
      // The number view is typed as the library's OutlineTextView, so the element with this id
      // must be that class or a subclass, or this assignment throws ClassCastException.
      OutlineTextView cellMbHomePosterItemNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomePosterItemNumberTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_poster_item_progress_bar;
      ProgressBar cellMbHomePosterItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomePosterItemProgressBar == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_poster_item_progress_section;
      LinearLayout cellMbHomePosterItemProgressSection = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomePosterItemProgressSection == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_poster_item_progress_text_view;
      TextView cellMbHomePosterItemProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomePosterItemProgressTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_poster_item_view;
      // Held as a plain View, so any view type under this id satisfies the lookup.
      View cellMbHomePosterItemView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomePosterItemView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_promo_item_image_view;
      ImageView cellMbHomePromoItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomePromoItemImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_shortclips_promo_item_image_view;
      ImageView cellMbHomeShortclipsPromoItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomeShortclipsPromoItemImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_shortclip_info_button;
      Button cellMbShortclipInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbShortclipInfoButton == null) {
        break missingId;
      }

      id = R.id.cell_poster_history_checkbox;
      CheckBox cellPosterHistoryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cellPosterHistoryCheckbox == null) {
        break missingId;
      }

      id = R.id.cell_poster_history_relative_layout;
      RelativeLayout cellPosterHistoryRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellPosterHistoryRelativeLayout == null) {
        break missingId;
      }

      // Example: if the first eleven lookups succeed but this one returns null, id holds
      // R.id.cell_shortclip_poster_tvshow_relative_layout when control leaves the block. The
      // exception message names that id, and the last four views are never looked up.
      id = R.id.cell_shortclip_poster_tvshow_relative_layout;
      RelativeLayout cellShortclipPosterTvshowRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellShortclipPosterTvshowRelativeLayout == null) {
        break missingId;
      }

      id = R.id.cell_shortclip_title_text_view;
      TextView cellShortclipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellShortclipTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_episodes_text_view;
      TextView cellTvPosterEpisodesTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterEpisodesTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_latest_ep_text_view;
      TextView cellTvPosterLatestEpTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterLatestEpTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_tvshow_relative_layout;
      RelativeLayout cellTvPosterTvshowRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterTvshowRelativeLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout, even though its children matched.
      return new CellMbHomePosterItemBinding((LinearLayout) rootView, cellMbHomePosterItemImageView,
          cellMbHomePosterItemNumberTextView, cellMbHomePosterItemProgressBar,
          cellMbHomePosterItemProgressSection, cellMbHomePosterItemProgressTextView,
          cellMbHomePosterItemView, cellMbHomePromoItemImageView, cellMbHomeShortclipsPromoItemImageView,
          cellMbShortclipInfoButton, cellPosterHistoryCheckbox, cellPosterHistoryRelativeLayout,
          cellShortclipPosterTvshowRelativeLayout, cellShortclipTitleTextView,
          cellTvPosterEpisodesTextView, cellTvPosterLatestEpTextView,
          cellTvPosterTvshowRelativeLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps to the NonNull contract declared on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
