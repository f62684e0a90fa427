/*
 * Binds the activity_tv_player_language_select layout to an object holding its RelativeLayout root
 * and one LinearLayout container. inflate builds the tree and gives its root to bind, which finds
 * the container by id and passes it with the root to the private constructor. A missing container
 * ends binding with a NullPointerException whose message names the id.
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

public final class ActivityTvPlayerLanguageSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout tvLanguageSelectContainer;

    private ActivityTvPlayerLanguageSelectBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityTvPlayerLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvPlayerLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is always this layout's root; the parent, when
        // given, only lends its layout params, and attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tv_player_language_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvPlayerLanguageSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Only one lookup happens, so leaving this block by the break always means the container
        // is missing and id is R.id.tv_language_select_container.
        missingId: {
            id = R.id.tv_language_select_container;
            LinearLayout tvLanguageSelectContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageSelectContainer == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a root of another class that does contain the
            // container throws ClassCastException at this cast.
            return new ActivityTvPlayerLanguageSelectBinding((RelativeLayout) rootView,
                    tvLanguageSelectContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
