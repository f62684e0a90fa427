/*
 * Gives typed access to the four child views of the product people layout, under a LinearLayout
 * root. inflate builds the view tree and passes the root to bind. bind finds the children by id in
 * order and returns an instance only if every one is present. Otherwise it throws with the name of
 * the first missing id.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbProductDetailPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton mbPeopleCloseButton;

  @NonNull
  public final RecyclerView mbPeopleRecyclerView;

  @NonNull
  public final Toolbar mbPeopleToolBar;

  @NonNull
  public final TextView mbProductTitleTextView;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ActivityMbProductDetailPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton mbPeopleCloseButton, @NonNull RecyclerView mbPeopleRecyclerView,
      @NonNull Toolbar mbPeopleToolBar, @NonNull TextView mbProductTitleTextView) {
    this.rootView = rootView;
    this.mbPeopleCloseButton = mbPeopleCloseButton;
    this.mbPeopleRecyclerView = mbPeopleRecyclerView;
    this.mbPeopleToolBar = mbPeopleToolBar;
    this.mbProductTitleTextView = mbProductTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbProductDetailPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is attached by parent.addView
   * after inflating with attach set to false.
   */
  @NonNull
  public static ActivityMbProductDetailPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mb_product_detail_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbProductDetailPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out. If the toolbar is absent, id holds R.id.mb_people_tool_bar
    // and the title lookup never runs.
    missingId: {
      id = R.id.mb_people_close_button;
      ImageButton mbPeopleCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPeopleCloseButton == null) {
        break missingId;
      }

      id = R.id.mb_people_recycler_view;
      RecyclerView mbPeopleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbPeopleRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_people_tool_bar;
      Toolbar mbPeopleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbPeopleToolBar == null) {
        break missingId;
      }

      id = R.id.mb_product_title_text_view;
      TextView mbProductTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMbProductDetailPeopleBinding((LinearLayout) rootView,
          mbPeopleCloseButton, mbPeopleRecyclerView, mbPeopleToolBar, mbProductTitleTextView);
    }
    // Only reached by a break; the int id becomes a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
