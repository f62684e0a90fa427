/*
 * Binds the activity_mb_genre_select layout, a RelativeLayout root holding a floating close button
 * and a RecyclerView. inflate builds the tree and optionally adds it to a parent, then bind finds
 * both views by id. An instance is returned only when both exist; otherwise a NullPointerException
 * names the first missing id.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMbGenreSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton mbGenreSelectCloseButton;

  @NonNull
  public final RecyclerView mbGenreSelectRecyclerView;

  private ActivityMbGenreSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton mbGenreSelectCloseButton,
      @NonNull RecyclerView mbGenreSelectRecyclerView) {
    this.rootView = rootView;
    this.mbGenreSelectCloseButton = mbGenreSelectCloseButton;
    this.mbGenreSelectRecyclerView = mbGenreSelectRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbGenreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbGenreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent's layout params apply to the root
    // without adding it. addView below is the only attach step, and it would throw if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_mb_genre_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbGenreSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On break, id still holds whichever of the two ids was being looked up, which is what keeps
    // the message below accurate.
    missingId: {
      id = R.id.mb_genre_select_close_button;
      FloatingActionButton mbGenreSelectCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mbGenreSelectCloseButton == null) {
        break missingId;
      }

      id = R.id.mb_genre_select_recycler_view;
      RecyclerView mbGenreSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbGenreSelectRecyclerView == null) {
        break missingId;
      }

      return new ActivityMbGenreSelectBinding((RelativeLayout) rootView,
          mbGenreSelectCloseButton, mbGenreSelectRecyclerView);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/mb_genre_select_recycler_view when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
