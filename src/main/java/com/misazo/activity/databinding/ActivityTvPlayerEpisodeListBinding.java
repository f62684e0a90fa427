/*
 * Binds the activity_tv_player_episode_list layout to an object holding its RelativeLayout root
 * and one VerticalGridView child. inflate builds the tree from the layout and passes its root to
 * bind, which finds the grid by id and calls the private constructor, or throws a
 * NullPointerException naming the id when the grid is absent. getRoot returns the root with its
 * RelativeLayout type.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvPlayerEpisodeListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final VerticalGridView tvSubListVerticalGridView;

    private ActivityTvPlayerEpisodeListBinding(@NonNull RelativeLayout rootView,
            @NonNull VerticalGridView tvSubListVerticalGridView) {
        this.rootView = rootView;
        this.tvSubListVerticalGridView = tvSubListVerticalGridView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTvPlayerEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvPlayerEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens separately when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_tv_player_episode_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvPlayerEpisodeListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // With a single lookup, the code after this block runs only when the grid is missing, and
        // id then holds R.id.tv_sub_list_vertical_grid_view.
        missingId: {
            id = R.id.tv_sub_list_vertical_grid_view;
            VerticalGridView tvSubListVerticalGridView = ViewBindings.findChildViewById(rootView, id);
            if (tvSubListVerticalGridView == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a root that is not a RelativeLayout but
            // contains the grid throws ClassCastException here.
            return new ActivityTvPlayerEpisodeListBinding((RelativeLayout) rootView,
                    tvSubListVerticalGridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
