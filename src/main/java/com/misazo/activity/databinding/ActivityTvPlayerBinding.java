/*
 * Wraps the views of the activity_tv_player layout in one object with a typed, non-null field for
 * each of twelve child views plus the root. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up each child by id and passes them, with the root
 * cast to RelativeLayout, to the private constructor, so bind is the only place an instance is
 * made. Every field is final and set once, so a binding stays tied to the tree it was built from
 * and has to be rebuilt if that tree is replaced.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.iambedant.text.OutlineTextView;

public final class ActivityTvPlayerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout lowerThirdLayout;

    @NonNull
    public final TextView lowerThirdLeftBar;

    @NonNull
    public final OutlineTextView lowerThirdTextView;

    @NonNull
    public final ImageView tvPlayerBackgroundImageView;

    @NonNull
    public final TextView tvPlayerDebugTextView;

    @NonNull
    public final PlayerView tvPlayerPlayerView;

    @NonNull
    public final ProgressBar tvPlayerProgressBar;

    @NonNull
    public final RelativeLayout tvPlayerRecommendLayout;

    /**
     * Typed as plain View, so any view class placed under this id passes the lookup, and callers
     * get only View methods without a cast.
     */
    @NonNull
    public final View tvPlayerRecommendView;

    @NonNull
    public final ImageView tvRecommendMainBanner;

    /**
     * One of two PlayerView fields; it is read by its own id, separate from tvPlayerPlayerView, so
     * which field holds which player depends only on the ids in the layout.
     */
    @NonNull
    public final PlayerView tvRecommendTrailerPlayerView;

    @NonNull
    public final VerticalGridView tvRecommendVerticalGridView;

    private ActivityTvPlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout lowerThirdLayout, @NonNull TextView lowerThirdLeftBar,
            @NonNull OutlineTextView lowerThirdTextView,
            @NonNull ImageView tvPlayerBackgroundImageView, @NonNull TextView tvPlayerDebugTextView,
            @NonNull PlayerView tvPlayerPlayerView, @NonNull ProgressBar tvPlayerProgressBar,
            @NonNull RelativeLayout tvPlayerRecommendLayout, @NonNull View tvPlayerRecommendView,
            @NonNull ImageView tvRecommendMainBanner, @NonNull PlayerView tvRecommendTrailerPlayerView,
            @NonNull VerticalGridView tvRecommendVerticalGridView) {
        this.rootView = rootView;
        this.lowerThirdLayout = lowerThirdLayout;
        this.lowerThirdLeftBar = lowerThirdLeftBar;
        this.lowerThirdTextView = lowerThirdTextView;
        this.tvPlayerBackgroundImageView = tvPlayerBackgroundImageView;
        this.tvPlayerDebugTextView = tvPlayerDebugTextView;
        this.tvPlayerPlayerView = tvPlayerPlayerView;
        this.tvPlayerProgressBar = tvPlayerProgressBar;
        this.tvPlayerRecommendLayout = tvPlayerRecommendLayout;
        this.tvPlayerRecommendView = tvPlayerRecommendView;
        this.tvRecommendMainBanner = tvRecommendMainBanner;
        this.tvRecommendTrailerPlayerView = tvRecommendTrailerPlayerView;
        this.tvRecommendVerticalGridView = tvRecommendVerticalGridView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater has no container to build layout params from, and
        // the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root;
        // attachToRoot is false, so the returned view is always the layout's own root rather than
        // the parent, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_tv_player, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even when the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTvPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The labeled block is left either by the return at its end or by a break after a failed
        // lookup, so reaching the code after it means id holds the first id that was not found.
        missingId: {
            id = R.id.lower_third_layout;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id; the result takes the type of the variable it is assigned to, so a view of
            // another class under this id throws ClassCastException instead of reaching the null
            // check.
            LinearLayout lowerThirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (lowerThirdLayout == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first failure: if lower_third_layout is
            // found but lower_third_left_bar is not, id is R.id.lower_third_left_bar when the
            // break runs and the remaining ten ids are never searched.
            id = R.id.lower_third_left_bar;
            TextView lowerThirdLeftBar = ViewBindings.findChildViewById(rootView, id);
            if (lowerThirdLeftBar == null) {
                break missingId;
            }

            id = R.id.lower_third_text_view;
            OutlineTextView lowerThirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (lowerThirdTextView == null) {
                break missingId;
            }

            id = R.id.tv_player_background_image_view;
            ImageView tvPlayerBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerBackgroundImageView == null) {
                break missingId;
            }

            id = R.id.tv_player_debug_text_view;
            TextView tvPlayerDebugTextView = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerDebugTextView == null) {
                break missingId;
            }

            id = R.id.tv_player_player_view;
            PlayerView tvPlayerPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerPlayerView == null) {
                break missingId;
            }

            id = R.id.tv_player_progress_bar;
            ProgressBar tvPlayerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerProgressBar == null) {
                break missingId;
            }

            id = R.id.tv_player_recommend_layout;
            RelativeLayout tvPlayerRecommendLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerRecommendLayout == null) {
                break missingId;
            }

            id = R.id.tv_player_recommend_view;
            View tvPlayerRecommendView = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerRecommendView == null) {
                break missingId;
            }

            id = R.id.tv_recommend_main_banner;
            ImageView tvRecommendMainBanner = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendMainBanner == null) {
                break missingId;
            }

            id = R.id.tv_recommend_trailer_player_view;
            PlayerView tvRecommendTrailerPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendTrailerPlayerView == null) {
                break missingId;
            }

            id = R.id.tv_recommend_vertical_grid_view;
            VerticalGridView tvRecommendVerticalGridView = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendVerticalGridView == null) {
                break missingId;
            }

            // The root is cast only after all twelve children are found, so a root that is not a
            // RelativeLayout throws ClassCastException here only when every lookup has succeeded.
            return new ActivityTvPlayerBinding((RelativeLayout) rootView, lowerThirdLayout,
                    lowerThirdLeftBar, lowerThirdTextView, tvPlayerBackgroundImageView,
                    tvPlayerDebugTextView, tvPlayerPlayerView, tvPlayerProgressBar,
                    tvPlayerRecommendLayout, tvPlayerRecommendView, tvRecommendMainBanner,
                    tvRecommendTrailerPlayerView, tvRecommendVerticalGridView);
        }
        // Runs only after a break, so id is the id of the failed lookup; getResourceName turns
        // that number into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, such as
        // "com.misazo.activity:id/lower_third_layout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
