/*
 * Binds the activity_tv_player_speed_select layout to an object holding its RelativeLayout root
 * and one LinearLayout container. inflate builds the tree and hands its root to bind, which finds
 * the container by id and passes it with the root to the private constructor. When the container
 * cannot be found, bind throws a NullPointerException carrying the id's resource name.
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

public final class ActivityTvPlayerSpeedSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout tvSpeedSelectContainer;

    private ActivityTvPlayerSpeedSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout tvSpeedSelectContainer) {
        this.rootView = rootView;
        this.tvSpeedSelectContainer = tvSpeedSelectContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTvPlayerSpeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvPlayerSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root, not the parent; any
        // attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tv_player_speed_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvPlayerSpeedSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // With one lookup, breaking out of this block means only that the container is missing,
        // and id then holds R.id.tv_speed_select_container.
        missingId: {
            id = R.id.tv_speed_select_container;
            LinearLayout tvSpeedSelectContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedSelectContainer == null) {
                break missingId;
            }

            // The root is cast after the container is found, so a root of any class other than
            // RelativeLayout throws ClassCastException here.
            return new ActivityTvPlayerSpeedSelectBinding((RelativeLayout) rootView,
                    tvSpeedSelectContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
