/*
 * Keeps references to the 21 views of the TV poster cell layout, which is inflated into a caller's
 * container rather than as a standalone tree. inflate adds the layout's content to the given
 * parent and then binds the parent itself, not a view from the layout. bind looks each view up
 * under the root it is given, in field order. It builds the immutable holder only if every lookup
 * succeeds, and otherwise throws a NullPointerException that names the first missing id. Because
 * the root is the caller's container, views that container already held stay beside the new ones
 * and are searched by the same lookups.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.iambedant.text.OutlineTextView;

public final class CellTvPosterBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever was passed to bind. After inflate, it is the parent
   * container, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cellShortclipTitleTextView;

  @NonNull
  public final RelativeLayout cellTvCompetitionRelativeLayout;

  @NonNull
  public final TextView cellTvCompetitionTextView;

  @NonNull
  public final TextView cellTvLiveTextView;

  @NonNull
  public final ImageView cellTvLiveTvCrownImageView;

  @NonNull
  public final TextView cellTvNameTextView;

  @NonNull
  public final ImageView cellTvPosterCircularImageView;

  @NonNull
  public final LinearLayout cellTvPosterCircularLinearLayout;

  @NonNull
  public final TextView cellTvPosterCircularTitleTextView;

  @NonNull
  public final TextView cellTvPosterEpisodesTextView;

  @NonNull
  public final ImageView cellTvPosterImageView;

  @NonNull
  public final TextView cellTvPosterLatestEpTextView;

  /**
   * Uses the outline text view class imported above rather than a plain TextView. The element with
   * this id must be that class or a subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final OutlineTextView cellTvPosterNumberTextView;

  /**
   * Despite its name, this field is typed RelativeLayout, matching the type bind assigns it from.
   */
  @NonNull
  public final RelativeLayout cellTvPosterShortclipsLinearLayout;

  @NonNull
  public final ImageView cellTvPosterSportLiveImageView;

  /**
   * Also a RelativeLayout despite its name. bind must keep the same type when looking it up.
   */
  @NonNull
  public final RelativeLayout cellTvPosterSportLiveLinearLayout;

  @NonNull
  public final LinearLayout cellTvPosterTvshowLinearLayout;

  @NonNull
  public final ImageView cellTvPosterViewmoreImageView;

  @NonNull
  public final LinearLayout cellTvPosterViewmoreLinearLayout;

  @NonNull
  public final TextView cellTvPosterViewmoreTextView;

  @NonNull
  public final TextView cellTvTimeTextView;

  /**
   * Private: every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private CellTvPosterBinding(@NonNull View rootView,
      @NonNull TextView cellShortclipTitleTextView,
      @NonNull RelativeLayout cellTvCompetitionRelativeLayout,
      @NonNull TextView cellTvCompetitionTextView, @NonNull TextView cellTvLiveTextView,
      @NonNull ImageView cellTvLiveTvCrownImageView, @NonNull TextView cellTvNameTextView,
      @NonNull ImageView cellTvPosterCircularImageView,
      @NonNull LinearLayout cellTvPosterCircularLinearLayout,
      @NonNull TextView cellTvPosterCircularTitleTextView,
      @NonNull TextView cellTvPosterEpisodesTextView, @NonNull ImageView cellTvPosterImageView,
      @NonNull TextView cellTvPosterLatestEpTextView,
      @NonNull OutlineTextView cellTvPosterNumberTextView,
      @NonNull RelativeLayout cellTvPosterShortclipsLinearLayout,
      @NonNull ImageView cellTvPosterSportLiveImageView,
      @NonNull RelativeLayout cellTvPosterSportLiveLinearLayout,
      @NonNull LinearLayout cellTvPosterTvshowLinearLayout,
      @NonNull ImageView cellTvPosterViewmoreImageView,
      @NonNull LinearLayout cellTvPosterViewmoreLinearLayout,
      @NonNull TextView cellTvPosterViewmoreTextView, @NonNull TextView cellTvTimeTextView) {
    this.rootView = rootView;
    this.cellShortclipTitleTextView = cellShortclipTitleTextView;
    this.cellTvCompetitionRelativeLayout = cellTvCompetitionRelativeLayout;
    this.cellTvCompetitionTextView = cellTvCompetitionTextView;
    this.cellTvLiveTextView = cellTvLiveTextView;
    this.cellTvLiveTvCrownImageView = cellTvLiveTvCrownImageView;
    this.cellTvNameTextView = cellTvNameTextView;
    this.cellTvPosterCircularImageView = cellTvPosterCircularImageView;
    this.cellTvPosterCircularLinearLayout = cellTvPosterCircularLinearLayout;
    this.cellTvPosterCircularTitleTextView = cellTvPosterCircularTitleTextView;
    this.cellTvPosterEpisodesTextView = cellTvPosterEpisodesTextView;
    this.cellTvPosterImageView = cellTvPosterImageView;
    this.cellTvPosterLatestEpTextView = cellTvPosterLatestEpTextView;
    this.cellTvPosterNumberTextView = cellTvPosterNumberTextView;
    this.cellTvPosterShortclipsLinearLayout = cellTvPosterShortclipsLinearLayout;
    this.cellTvPosterSportLiveImageView = cellTvPosterSportLiveImageView;
    this.cellTvPosterSportLiveLinearLayout = cellTvPosterSportLiveLinearLayout;
    this.cellTvPosterTvshowLinearLayout = cellTvPosterTvshowLinearLayout;
    this.cellTvPosterViewmoreImageView = cellTvPosterViewmoreImageView;
    this.cellTvPosterViewmoreLinearLayout = cellTvPosterViewmoreLinearLayout;
    this.cellTvPosterViewmoreTextView = cellTvPosterViewmoreTextView;
    this.cellTvTimeTextView = cellTvTimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvPosterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message parent, before any
    // inflation, since this method always inflates into that container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent because parent is non-null. Its
    // return value is the parent, so it is not kept.
    inflater.inflate(R.layout.cell_tv_poster, parent);
    // Binds the parent, so the lookups run over everything now inside it. If the parent already
    // held a child with one of these ids before inflation, that earlier child would be found
    // first.
    return bind(parent);
  }

  @NonNull
  public static CellTvPosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labelled block skips the return and falls to the error path, with id left
    // holding the id that was not found.
    missingId: {
      // Lookups run in field order and search only beneath rootView, never rootView itself. A view
      // of a different class than the local variable fails its cast when assigned.
      id = R.id.cell_shortclip_title_text_view;
      TextView cellShortclipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellShortclipTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_competition_relative_layout;
      RelativeLayout cellTvCompetitionRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvCompetitionRelativeLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_competition_text_view;
      TextView cellTvCompetitionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvCompetitionTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_live_text_view;
      TextView cellTvLiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvLiveTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_live_tv_crown_image_view;
      ImageView cellTvLiveTvCrownImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvLiveTvCrownImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_name_text_view;
      TextView cellTvNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_circular_image_view;
      ImageView cellTvPosterCircularImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterCircularImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_circular_linear_layout;
      LinearLayout cellTvPosterCircularLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterCircularLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_circular_title_text_view;
      TextView cellTvPosterCircularTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterCircularTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_episodes_text_view;
      TextView cellTvPosterEpisodesTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterEpisodesTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_image_view;
      ImageView cellTvPosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_latest_ep_text_view;
      TextView cellTvPosterLatestEpTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterLatestEpTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_number_text_view;
      // Example: if the number view is missing, the twelve lookups before it succeed, id ends as
      // R.id.cell_tv_poster_number_text_view, and the thrown message names that id.
      OutlineTextView cellTvPosterNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterNumberTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_shortclips_linear_layout;
      // Looked up as a RelativeLayout, so the layout element with this id must be one, whatever
      // the id says.
      RelativeLayout cellTvPosterShortclipsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterShortclipsLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_sport_live_image_view;
      ImageView cellTvPosterSportLiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterSportLiveImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_sport_live_linear_layout;
      RelativeLayout cellTvPosterSportLiveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterSportLiveLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_tvshow_linear_layout;
      LinearLayout cellTvPosterTvshowLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterTvshowLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_viewmore_image_view;
      ImageView cellTvPosterViewmoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterViewmoreImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_viewmore_linear_layout;
      LinearLayout cellTvPosterViewmoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterViewmoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_viewmore_text_view;
      TextView cellTvPosterViewmoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterViewmoreTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_time_text_view;
      TextView cellTvTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvTimeTextView == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. rootView is stored uncast, so any container
      // type can serve as the root here.
      return new CellTvPosterBinding(rootView, cellShortclipTitleTextView,
          cellTvCompetitionRelativeLayout, cellTvCompetitionTextView, cellTvLiveTextView,
          cellTvLiveTvCrownImageView, cellTvNameTextView, cellTvPosterCircularImageView,
          cellTvPosterCircularLinearLayout, cellTvPosterCircularTitleTextView,
          cellTvPosterEpisodesTextView, cellTvPosterImageView, cellTvPosterLatestEpTextView,
          cellTvPosterNumberTextView, cellTvPosterShortclipsLinearLayout,
          cellTvPosterSportLiveImageView, cellTvPosterSportLiveLinearLayout,
          cellTvPosterTvshowLinearLayout, cellTvPosterViewmoreImageView,
          cellTvPosterViewmoreLinearLayout, cellTvPosterViewmoreTextView, cellTvTimeTextView);
    }
    // Resolves the last attempted id to its full resource name for the message. The views found
    // before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also passes through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
