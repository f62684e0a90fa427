/*
 * Binds the activity_tv_player_idle_activity layout to typed fields for two buttons and one text
 * view under a RelativeLayout root. inflate creates the tree and passes its root to bind, which
 * looks the three children up in a fixed order and builds the instance through the private
 * constructor. The first child not found ends binding with a NullPointerException naming its id.
 * Fields are final and set once, so the binding stays tied to the tree it was built from.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvPlayerIdleActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button tvBackButton;

    @NonNull
    public final Button tvContinueWatchButton;

    @NonNull
    public final TextView tvWatchTextView;

    private ActivityTvPlayerIdleActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull Button tvBackButton, @NonNull Button tvContinueWatchButton,
            @NonNull TextView tvWatchTextView) {
        this.rootView = rootView;
        this.tvBackButton = tvBackButton;
        this.tvContinueWatchButton = tvContinueWatchButton;
        this.tvWatchTextView = tvWatchTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTvPlayerIdleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvPlayerIdleActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater size the root from the
        // parent's layout params while still returning the root itself; the attach below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_tv_player_idle_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is called on the returned root, not on the parent, so lookups are confined to this
        // layout's own subtree.
        return bind(root);
    }

    @NonNull
    public static ActivityTvPlayerIdleActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookups stop at the first miss: if tv_back_button is found but tv_continue_watch_button
        // is not, the break leaves id at R.id.tv_continue_watch_button and tv_watch_text_view is
        // never searched.
        missingId: {
            id = R.id.tv_back_button;
            Button tvBackButton = ViewBindings.findChildViewById(rootView, id);
            if (tvBackButton == null) {
                break missingId;
            }

            id = R.id.tv_continue_watch_button;
            Button tvContinueWatchButton = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueWatchButton == null) {
                break missingId;
            }

            id = R.id.tv_watch_text_view;
            TextView tvWatchTextView = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchTextView == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after all three lookups, so a root of another class
            // fails with ClassCastException only once every child has been found.
            return new ActivityTvPlayerIdleActivityBinding((RelativeLayout) rootView, tvBackButton,
                    tvContinueWatchButton, tvWatchTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
