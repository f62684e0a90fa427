/*
 * Binds the search screen layout: inflate builds the tree from R.layout.activity_mb_search and
 * hands its root to bind, which looks up thirteen child views by id in one fixed order. When all
 * are present, bind passes them with the root, cast to LinearLayout, to the private constructor,
 * which stores them in final fields read directly by callers. The first absent id stops the
 * lookups and is turned into a NullPointerException carrying its resource name.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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

public final class ActivityMbSearchBinding implements ViewBinding {
  /**
   * Root view passed to bind; it must be a LinearLayout or construction fails at the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field here is set once by the constructor from a lookup bind checked for null, so
   * none of them is null on a built binding.
   */
  @NonNull
  public final ImageButton mbSearchClearButton;

  @NonNull
  public final EditText mbSearchEditText;

  @NonNull
  public final RecyclerView mbSearchResultRecyclerView;

  @NonNull
  public final TextView mbSearchResultTextView;

  /**
   * The genre, kind and sort rows each come as a LinearLayout container plus a
   * HorizontalScrollView, looked up as separate ids, so both views of a row must exist for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout mbSearchTagGenreContainer;

  @NonNull
  public final HorizontalScrollView mbSearchTagGenreScrollView;

  @NonNull
  public final TextView mbSearchTagHeaderTextView;

  @NonNull
  public final LinearLayout mbSearchTagKindContainer;

  @NonNull
  public final HorizontalScrollView mbSearchTagKindScrollView;

  @NonNull
  public final RecyclerView mbSearchTagProductListRecyclerView;

  @NonNull
  public final LinearLayout mbSearchTagSortContainer;

  @NonNull
  public final HorizontalScrollView mbSearchTagSortScrollView;

  @NonNull
  public final Toolbar mbSearchToolBar;

  /**
   * Only reachable through bind in this class; it stores the arguments without checks because bind
   * has already rejected nulls.
   */
  private ActivityMbSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton mbSearchClearButton, @NonNull EditText mbSearchEditText,
      @NonNull RecyclerView mbSearchResultRecyclerView, @NonNull TextView mbSearchResultTextView,
      @NonNull LinearLayout mbSearchTagGenreContainer,
      @NonNull HorizontalScrollView mbSearchTagGenreScrollView,
      @NonNull TextView mbSearchTagHeaderTextView, @NonNull LinearLayout mbSearchTagKindContainer,
      @NonNull HorizontalScrollView mbSearchTagKindScrollView,
      @NonNull RecyclerView mbSearchTagProductListRecyclerView,
      @NonNull LinearLayout mbSearchTagSortContainer,
      @NonNull HorizontalScrollView mbSearchTagSortScrollView, @NonNull Toolbar mbSearchToolBar) {
    this.rootView = rootView;
    this.mbSearchClearButton = mbSearchClearButton;
    this.mbSearchEditText = mbSearchEditText;
    this.mbSearchResultRecyclerView = mbSearchResultRecyclerView;
    this.mbSearchResultTextView = mbSearchResultTextView;
    this.mbSearchTagGenreContainer = mbSearchTagGenreContainer;
    this.mbSearchTagGenreScrollView = mbSearchTagGenreScrollView;
    this.mbSearchTagHeaderTextView = mbSearchTagHeaderTextView;
    this.mbSearchTagKindContainer = mbSearchTagKindContainer;
    this.mbSearchTagKindScrollView = mbSearchTagKindScrollView;
    this.mbSearchTagProductListRecyclerView = mbSearchTagProductListRecyclerView;
    this.mbSearchTagSortContainer = mbSearchTagSortContainer;
    this.mbSearchTagSortScrollView = mbSearchTagSortScrollView;
    this.mbSearchToolBar = mbSearchToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMbSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_mb_search, parent, false);
    // Attaching happens only on request and then relies on parent being non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A successful pass returns from inside the block, so the statements after it are reached only
    // after a break with id set to the failing lookup.
    missingId: {
      // The order of these lookups decides which id is reported: with mb_search_edit_text and
      // mb_search_tool_bar both absent, the message names mb_search_edit_text because the search
      // stops there.
      id = R.id.mb_search_clear_button;
      ImageButton mbSearchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchClearButton == null) {
        break missingId;
      }

      id = R.id.mb_search_edit_text;
      EditText mbSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchEditText == null) {
        break missingId;
      }

      id = R.id.mb_search_result_recycler_view;
      // Both RecyclerView fields rely on the found view being a RecyclerView; a view of another
      // class with the same id fails the assignment with ClassCastException instead of a null
      // result.
      RecyclerView mbSearchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_search_result_text_view;
      TextView mbSearchResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchResultTextView == null) {
        break missingId;
      }

      id = R.id.mb_search_tag_genre_container;
      LinearLayout mbSearchTagGenreContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchTagGenreContainer == null) {
        break missingId;
      }

      id = R.id.mb_search_tag_genre_scroll_view;
      HorizontalScrollView mbSearchTagGenreScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchTagGenreScrollView == null) {
        break missingId;
      }

      id = R.id.mb_search_tag_header_text_view;
      TextView mbSearchTagHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchTagHeaderTextView == null) {
        break missingId;
      }

      id = R.id.mb_search_tag_kind_container;
      LinearLayout mbSearchTagKindContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchTagKindContainer == null) {
        break missingId;
      }

      id = R.id.mb_search_tag_kind_scroll_view;
      HorizontalScrollView mbSearchTagKindScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchTagKindScrollView == null) {
        break missingId;
      }

      id = R.id.mb_search_tag_product_list_recycler_view;
      RecyclerView mbSearchTagProductListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchTagProductListRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_search_tag_sort_container;
      LinearLayout mbSearchTagSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchTagSortContainer == null) {
        break missingId;
      }

      id = R.id.mb_search_tag_sort_scroll_view;
      HorizontalScrollView mbSearchTagSortScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchTagSortScrollView == null) {
        break missingId;
      }

      id = R.id.mb_search_tool_bar;
      Toolbar mbSearchToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchToolBar == null) {
        break missingId;
      }

      return new ActivityMbSearchBinding((LinearLayout) rootView, mbSearchClearButton,
          mbSearchEditText, mbSearchResultRecyclerView, mbSearchResultTextView,
          mbSearchTagGenreContainer, mbSearchTagGenreScrollView, mbSearchTagHeaderTextView,
          mbSearchTagKindContainer, mbSearchTagKindScrollView, mbSearchTagProductListRecyclerView,
          mbSearchTagSortContainer, mbSearchTagSortScrollView, mbSearchToolBar);
    }
    // getResourceName gives a package:type/entry name for the id that failed, for example one
    // ending in id/mb_search_tag_kind_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance is built from a partial set of views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
