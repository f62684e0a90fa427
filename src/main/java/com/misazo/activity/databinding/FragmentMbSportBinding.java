/*
 * Binds the views of the fragment_mb_sport layout to typed, final fields so callers can reach them
 * without their own findViewById calls. Both inflate overloads inflate the layout and hand the
 * resulting root to bind. bind looks up every child by id and either builds the binding or throws
 * a NullPointerException naming the first id it could not find. The only constructor is private
 * and is called only from bind after all lookups have succeeded, so every field of an existing
 * binding is non-null. The layout root is a SwipeRefreshLayout and serves as both getRoot() and
 * mbSportSwipeRefresh.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.rd.PageIndicatorView;

public final class FragmentMbSportBinding implements ViewBinding {
  /**
   * Holds the root of the inflated layout and is returned by getRoot(). It is the same object as
   * mbSportSwipeRefresh, because bind casts the one root view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout mbSportContentPanel;

  @NonNull
  public final RelativeLayout mbSportHighlightPanel;

  @NonNull
  public final RecyclerView mbSportHighlightRecyclerView;

  @NonNull
  public final TextView mbSportLiveNoLiveTextView;

  @NonNull
  public final TextView mbSportLiveNoVodTextView;

  @NonNull
  public final RecyclerView mbSportLiveStreamListRecyclerView;

  @NonNull
  public final LinearLayout mbSportLiveStreamPanel;

  @NonNull
  public final RecyclerView mbSportLiveVodRecyclerView;

  @NonNull
  public final TextView mbSportNoUpcomingTextView;

  /**
   * This indicator type comes from the com.rd library rather than the Android framework, so the
   * layout must declare that class for the typed lookup in bind to match.
   */
  @NonNull
  public final PageIndicatorView mbSportPageIndicatorView;

  /**
   * Unlike the other public fields, this one is not found by a child lookup; bind stores the root
   * view itself here.
   */
  @NonNull
  public final SwipeRefreshLayout mbSportSwipeRefresh;

  @NonNull
  public final LinearLayout mbSportUpcomingPanel;

  @NonNull
  public final RecyclerView mbSportUpcomingRecyclerView;

  @NonNull
  public final LinearLayout mbSportVodPanel;

  private FragmentMbSportBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout mbSportContentPanel, @NonNull RelativeLayout mbSportHighlightPanel,
      @NonNull RecyclerView mbSportHighlightRecyclerView,
      @NonNull TextView mbSportLiveNoLiveTextView, @NonNull TextView mbSportLiveNoVodTextView,
      @NonNull RecyclerView mbSportLiveStreamListRecyclerView,
      @NonNull LinearLayout mbSportLiveStreamPanel,
      @NonNull RecyclerView mbSportLiveVodRecyclerView, @NonNull TextView mbSportNoUpcomingTextView,
      @NonNull PageIndicatorView mbSportPageIndicatorView,
      @NonNull SwipeRefreshLayout mbSportSwipeRefresh, @NonNull LinearLayout mbSportUpcomingPanel,
      @NonNull RecyclerView mbSportUpcomingRecyclerView, @NonNull LinearLayout mbSportVodPanel) {
    this.rootView = rootView;
    this.mbSportContentPanel = mbSportContentPanel;
    this.mbSportHighlightPanel = mbSportHighlightPanel;
    this.mbSportHighlightRecyclerView = mbSportHighlightRecyclerView;
    this.mbSportLiveNoLiveTextView = mbSportLiveNoLiveTextView;
    this.mbSportLiveNoVodTextView = mbSportLiveNoVodTextView;
    this.mbSportLiveStreamListRecyclerView = mbSportLiveStreamListRecyclerView;
    this.mbSportLiveStreamPanel = mbSportLiveStreamPanel;
    this.mbSportLiveVodRecyclerView = mbSportLiveVodRecyclerView;
    this.mbSportNoUpcomingTextView = mbSportNoUpcomingTextView;
    this.mbSportPageIndicatorView = mbSportPageIndicatorView;
    this.mbSportSwipeRefresh = mbSportSwipeRefresh;
    this.mbSportUpcomingPanel = mbSportUpcomingPanel;
    this.mbSportUpcomingRecyclerView = mbSportUpcomingRecyclerView;
    this.mbSportVodPanel = mbSportVodPanel;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself, and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind needs
    // the layout root. A non-null parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.fragment_mb_sport, parent, false);
    // Passing attachToParent as true requires a non-null parent; with a null parent the addView
    // call below fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the id lookups, so views inflated here and views inflated elsewhere are
    // checked the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentMbSportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labeled block exists so that any failed lookup can leave through break. Control then
    // skips the return and reaches the throw below, while id still holds the value that failed.
    missingId: {
      id = R.id.mb_sport_content_panel;
      // findChildViewById returns null when no view with this id exists under rootView. That null
      // is the only signal the break checks for.
      LinearLayout mbSportContentPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbSportContentPanel == null) {
        break missingId;
      }

      id = R.id.mb_sport_highlight_panel;
      RelativeLayout mbSportHighlightPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbSportHighlightPanel == null) {
        break missingId;
      }

      id = R.id.mb_sport_highlight_recycler_view;
      RecyclerView mbSportHighlightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbSportHighlightRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_sport_live_no_live_text_view;
      TextView mbSportLiveNoLiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbSportLiveNoLiveTextView == null) {
        break missingId;
      }

      id = R.id.mb_sport_live_no_vod_text_view;
      TextView mbSportLiveNoVodTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbSportLiveNoVodTextView == null) {
        break missingId;
      }

      id = R.id.mb_sport_live_stream_list_recycler_view;
      RecyclerView mbSportLiveStreamListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbSportLiveStreamListRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_sport_live_stream_panel;
      LinearLayout mbSportLiveStreamPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbSportLiveStreamPanel == null) {
        break missingId;
      }

      id = R.id.mb_sport_live_vod_recycler_view;
      RecyclerView mbSportLiveVodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbSportLiveVodRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_sport_no_upcoming_text_view;
      TextView mbSportNoUpcomingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbSportNoUpcomingTextView == null) {
        break missingId;
      }

      id = R.id.mb_sport_page_indicator_view;
      PageIndicatorView mbSportPageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (mbSportPageIndicatorView == null) {
        break missingId;
      }

      // No lookup is done for the swipe-refresh field, since it is the root itself. The cast
      // throws ClassCastException if the layout root is some other type. id is not reassigned
      // here, so a later failure still reports the lookup that actually failed.
      SwipeRefreshLayout mbSportSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.mb_sport_upcoming_panel;
      LinearLayout mbSportUpcomingPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbSportUpcomingPanel == null) {
        break missingId;
      }

      id = R.id.mb_sport_upcoming_recycler_view;
      RecyclerView mbSportUpcomingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbSportUpcomingRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_sport_vod_panel;
      LinearLayout mbSportVodPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbSportVodPanel == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. This is why getRoot() and
      // mbSportSwipeRefresh return the same instance.
      return new FragmentMbSportBinding((SwipeRefreshLayout) rootView, mbSportContentPanel,
          mbSportHighlightPanel, mbSportHighlightRecyclerView, mbSportLiveNoLiveTextView,
          mbSportLiveNoVodTextView, mbSportLiveStreamListRecyclerView, mbSportLiveStreamPanel,
          mbSportLiveVodRecyclerView, mbSportNoUpcomingTextView, mbSportPageIndicatorView,
          mbSportSwipeRefresh, mbSportUpcomingPanel, mbSportUpcomingRecyclerView, mbSportVodPanel);
    }
    // The message carries the full resource name, e.g.
    // "com.misazo.activity:id/mb_sport_vod_panel", so the failing view is identifiable without
    // mapping the numeric id back by hand.
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message without a StringBuilder. The exception type is
    // NullPointerException even though nothing was dereferenced, so callers catching it will see a
    // missing-view error under that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
