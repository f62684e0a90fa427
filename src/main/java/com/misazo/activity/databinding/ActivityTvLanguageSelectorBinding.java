/*
 * Wraps the language-selector layout: inflate builds R.layout.activity_tv_language_selector and
 * passes its root to bind, which finds the single container view by ID. Only if that view is found
 * does bind store it, with the root, in a new holder whose fields are final and non-null.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvLanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tvLanguageSelectContainer;

  private ActivityTvLanguageSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tvLanguageSelectContainer) {
    this.rootView = rootView;
    this.tvLanguageSelectContainer = tvLanguageSelectContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false in this call, so the parent only supplies layout params.
    // Attaching happens explicitly next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tv_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvLanguageSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // With one lookup, the throw below can only be reached when tv_language_select_container is
    // missing, and the message then carries its resource name.
    missingId: {
      id = R.id.tv_language_select_container;
      LinearLayout tvLanguageSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSelectContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityTvLanguageSelectorBinding((RelativeLayout) rootView,
          tvLanguageSelectContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
