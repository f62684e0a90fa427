/*
 * Gives typed access to the views of the TV search layout. Callers get an instance from one of the
 * inflate methods, which inflate the layout and pass its root to bind, or from bind alone when the
 * view tree already exists. bind looks up six required children by ID and either returns an
 * instance whose fields all hold non-null views or throws, naming the first ID it could not find.
 * getRoot returns the root LinearLayout, which the caller attaches to a screen.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvSearchBox;

  @NonNull
  public final Button tvSearchFilterButton;

  @NonNull
  public final LinearLayout tvSearchKeyboardEngLayout;

  @NonNull
  public final LinearLayout tvSearchKeyboardThaiLayout;

  @NonNull
  public final LinearLayout tvSearchKeyboardThaiSpecialLayout;

  @NonNull
  public final VerticalGridView tvSearchResultVerticalGridView;

  /**
   * Private, so bind is the only way to build an instance, which is what lets every field be
   * non-null.
   */
  private FragmentTvSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText tvSearchBox,
      @NonNull Button tvSearchFilterButton, @NonNull LinearLayout tvSearchKeyboardEngLayout,
      @NonNull LinearLayout tvSearchKeyboardThaiLayout,
      @NonNull LinearLayout tvSearchKeyboardThaiSpecialLayout,
      @NonNull VerticalGridView tvSearchResultVerticalGridView) {
    this.rootView = rootView;
    this.tvSearchBox = tvSearchBox;
    this.tvSearchFilterButton = tvSearchFilterButton;
    this.tvSearchKeyboardEngLayout = tvSearchKeyboardEngLayout;
    this.tvSearchKeyboardThaiLayout = tvSearchKeyboardThaiLayout;
    this.tvSearchKeyboardThaiSpecialLayout = tvSearchKeyboardThaiSpecialLayout;
    this.tvSearchResultVerticalGridView = tvSearchResultVerticalGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to resolve against, and
    // the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, and the view is added afterwards only when attachToParent
    // is true. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_tv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup, so a break leaves the missing view's ID in it.
    // The lookups run in this order, so only the first absent view is reported. For example, with
    // the search box present and the filter button absent, the break happens with id set to
    // R.id.tv_search_filter_button.
    missingId: {
      id = R.id.tv_search_box;
      EditText tvSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBox == null) {
        break missingId;
      }

      id = R.id.tv_search_filter_button;
      Button tvSearchFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFilterButton == null) {
        break missingId;
      }

      id = R.id.tv_search_keyboard_eng_layout;
      LinearLayout tvSearchKeyboardEngLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyboardEngLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_keyboard_thai_layout;
      LinearLayout tvSearchKeyboardThaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyboardThaiLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_keyboard_thai_Special_layout;
      LinearLayout tvSearchKeyboardThaiSpecialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyboardThaiSpecialLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_result_vertical_grid_view;
      VerticalGridView tvSearchResultVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultVerticalGridView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root class throws
      // ClassCastException here instead of the missing-ID error.
      return new FragmentTvSearchBinding((LinearLayout) rootView, tvSearchBox, tvSearchFilterButton,
          tvSearchKeyboardEngLayout, tvSearchKeyboardThaiLayout, tvSearchKeyboardThaiSpecialLayout,
          tvSearchResultVerticalGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
