/*
 * Binds the activity_mb_change_language layout, whose root is a LinearLayout, to four typed child
 * references: a RecyclerView, a Button, a TextView and a Toolbar. inflate creates the tree and
 * passes it to bind. bind requires all four ids under the root and throws otherwise, so instances
 * exist only with every field filled.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mbChangeLanguageRecyclerView;

  @NonNull
  public final Button mbChangeLanguageSaveButton;

  @NonNull
  public final TextView mbChangeLanguageTitleTextView;

  /**
   * The androidx Toolbar type means the view under this id must be that class or a subclass, or
   * bind fails its cast.
   */
  @NonNull
  public final Toolbar mbChangeLanguageToolBar;

  /**
   * Reached only from bind once all four views were found; the references are stored as given.
   */
  private ActivityMbChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mbChangeLanguageRecyclerView,
      @NonNull Button mbChangeLanguageSaveButton,
      @NonNull TextView mbChangeLanguageTitleTextView, @NonNull Toolbar mbChangeLanguageToolBar) {
    this.rootView = rootView;
    this.mbChangeLanguageRecyclerView = mbChangeLanguageRecyclerView;
    this.mbChangeLanguageSaveButton = mbChangeLanguageSaveButton;
    this.mbChangeLanguageTitleTextView = mbChangeLanguageTitleTextView;
    this.mbChangeLanguageToolBar = mbChangeLanguageToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than parent; attaching
    // happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mb_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the recycler view, save button, title and tool bar in that order. If the title and tool
   * bar are both absent, only the title's id is reported.
   */
  @NonNull
  public static ActivityMbChangeLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mb_change_language_recycler_view;
      RecyclerView mbChangeLanguageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbChangeLanguageRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_change_language_save_button;
      Button mbChangeLanguageSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (mbChangeLanguageSaveButton == null) {
        break missingId;
      }

      id = R.id.mb_change_language_title_text_view;
      TextView mbChangeLanguageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbChangeLanguageTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_change_language_tool_bar;
      Toolbar mbChangeLanguageToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbChangeLanguageToolBar == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to that root type; a layout with any other root
      // fails here after every child was found.
      return new ActivityMbChangeLanguageBinding((LinearLayout) rootView,
          mbChangeLanguageRecyclerView, mbChangeLanguageSaveButton, mbChangeLanguageTitleTextView,
          mbChangeLanguageToolBar);
    }
    // Maps the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
