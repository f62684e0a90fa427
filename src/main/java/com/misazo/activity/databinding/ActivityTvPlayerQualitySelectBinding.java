/*
 * Binds the activity_tv_player_quality_select layout to an object holding its RelativeLayout root
 * and one LinearLayout container. inflate builds the tree from the layout and passes its root to
 * bind, which finds the container by id and calls the private constructor. If the container is
 * absent, bind throws a NullPointerException naming the missing id.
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

public final class ActivityTvPlayerQualitySelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout tvQualitySelectContainer;

    private ActivityTvPlayerQualitySelectBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout tvQualitySelectContainer) {
        this.rootView = rootView;
        this.tvQualitySelectContainer = tvQualitySelectContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTvPlayerQualitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvPlayerQualitySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, so the returned view is the layout root;
        // with attachToParent true the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_tv_player_quality_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvPlayerQualitySelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A single lookup means the code after this block runs only when the container is missing,
        // with id set to R.id.tv_quality_select_container.
        missingId: {
            id = R.id.tv_quality_select_container;
            LinearLayout tvQualitySelectContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvQualitySelectContainer == null) {
                break missingId;
            }

            // Casting after the lookup means a root that is not a RelativeLayout but holds the
            // container fails here with ClassCastException.
            return new ActivityTvPlayerQualitySelectBinding((RelativeLayout) rootView,
                    tvQualitySelectContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
