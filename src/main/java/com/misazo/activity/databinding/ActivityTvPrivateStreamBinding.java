/*
 * Binds the activity_tv_private_stream layout, rooted in a LinearLayout, to typed fields for two
 * text views, two edit texts, two buttons, a PlayerView and a VerticalGridView. inflate builds the
 * tree from the layout and gives its root to bind. bind looks up the eight children in a fixed
 * order and passes them with the root to the private constructor. The first child not found stops
 * binding with a NullPointerException naming its id, and getRoot returns the root narrowed to
 * LinearLayout.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvPrivateStreamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPrivateDebugText;

    @NonNull
    public final TextView tvPrivateDeviceTextView;

    /**
     * The two EditText fields differ only by the id each is read from, so which field holds which
     * input depends entirely on the ids in the layout.
     */
    @NonNull
    public final EditText tvPrivateDrmUrlEditText;

    @NonNull
    public final Button tvPrivateFetchButton;

    @NonNull
    public final Button tvPrivatePlayButton;

    @NonNull
    public final PlayerView tvPrivatePlayerView;

    @NonNull
    public final EditText tvPrivateStreamUrlEditText;

    @NonNull
    public final VerticalGridView tvPrivateVerticalGridView;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private ActivityTvPrivateStreamBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPrivateDebugText, @NonNull TextView tvPrivateDeviceTextView,
            @NonNull EditText tvPrivateDrmUrlEditText, @NonNull Button tvPrivateFetchButton,
            @NonNull Button tvPrivatePlayButton, @NonNull PlayerView tvPrivatePlayerView,
            @NonNull EditText tvPrivateStreamUrlEditText,
            @NonNull VerticalGridView tvPrivateVerticalGridView) {
        this.rootView = rootView;
        this.tvPrivateDebugText = tvPrivateDebugText;
        this.tvPrivateDeviceTextView = tvPrivateDeviceTextView;
        this.tvPrivateDrmUrlEditText = tvPrivateDrmUrlEditText;
        this.tvPrivateFetchButton = tvPrivateFetchButton;
        this.tvPrivatePlayButton = tvPrivatePlayButton;
        this.tvPrivatePlayerView = tvPrivatePlayerView;
        this.tvPrivateStreamUrlEditText = tvPrivateStreamUrlEditText;
        this.tvPrivateVerticalGridView = tvPrivateVerticalGridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTvPrivateStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvPrivateStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root; the
        // returned view is always the layout root, and the attach below requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_tv_private_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches from the returned root, so only views inside this layout are found even
        // when the root has just been added to a larger parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTvPrivateStreamBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookups stop at the first missing child: if the first four are found but
        // tv_private_play_button is not, id is R.id.tv_private_play_button at the break and the
        // last three ids are never searched.
        missingId: {
            id = R.id.tv_private_debug_text;
            TextView tvPrivateDebugText = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateDebugText == null) {
                break missingId;
            }

            id = R.id.tv_private_device_text_view;
            TextView tvPrivateDeviceTextView = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateDeviceTextView == null) {
                break missingId;
            }

            id = R.id.tv_private_drm_url_edit_text;
            // A view under this id that is not an EditText throws ClassCastException at this
            // assignment instead of reaching the null check; the same holds for every typed lookup
            // in this method.
            EditText tvPrivateDrmUrlEditText = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateDrmUrlEditText == null) {
                break missingId;
            }

            id = R.id.tv_private_fetch_button;
            Button tvPrivateFetchButton = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateFetchButton == null) {
                break missingId;
            }

            id = R.id.tv_private_play_button;
            Button tvPrivatePlayButton = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivatePlayButton == null) {
                break missingId;
            }

            id = R.id.tv_private_player_view;
            PlayerView tvPrivatePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivatePlayerView == null) {
                break missingId;
            }

            id = R.id.tv_private_stream_url_edit_text;
            EditText tvPrivateStreamUrlEditText = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateStreamUrlEditText == null) {
                break missingId;
            }

            id = R.id.tv_private_vertical_grid_view;
            VerticalGridView tvPrivateVerticalGridView = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateVerticalGridView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eight lookups succeed, so a root of
            // another class throws ClassCastException here rather than the NullPointerException
            // below.
            return new ActivityTvPrivateStreamBinding((LinearLayout) rootView,
                    tvPrivateDebugText, tvPrivateDeviceTextView, tvPrivateDrmUrlEditText,
                    tvPrivateFetchButton, tvPrivatePlayButton, tvPrivatePlayerView,
                    tvPrivateStreamUrlEditText, tvPrivateVerticalGridView);
        }
        // Reached only through a break, so id is the failed lookup's id; getResourceName turns the
        // number into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
