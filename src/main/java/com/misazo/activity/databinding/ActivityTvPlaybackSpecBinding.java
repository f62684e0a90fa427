/*
 * Binds the activity_tv_playback_spec layout: a RelativeLayout root holding eight TextViews and
 * one Button. Inflate creates the tree and passes its root to bind. Bind fetches the nine children
 * by ID in declaration order. It then either constructs the holder or throws a
 * NullPointerException with the resource name of the first missing view.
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

public final class ActivityTvPlaybackSpecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each TextView field is only a reference; the binding writes no text into it, so the caller
   * fills in every value shown.
   */
  @NonNull
  public final TextView tvDigitalRightsTextiew;

  @NonNull
  public final TextView tvHDRCapabilitiesTextiew;

  @NonNull
  public final TextView tvHdcpTextview;

  /**
   * The single Button in this layout; the other eight bound children are TextViews.
   */
  @NonNull
  public final Button tvHelpCenterButton;

  @NonNull
  public final TextView tvMaximumPlaybackTextiew;

  @NonNull
  public final TextView tvPlaybackTextiew;

  @NonNull
  public final TextView tvSupportedHardwareTextiew;

  @NonNull
  public final TextView tvVersionTextiew;

  @NonNull
  public final TextView tvWidevineTextiew;

  /**
   * Private: the only caller is bind, after all nine views were found, so no field is null.
   */
  private ActivityTvPlaybackSpecBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDigitalRightsTextiew, @NonNull TextView tvHDRCapabilitiesTextiew,
      @NonNull TextView tvHdcpTextview, @NonNull Button tvHelpCenterButton,
      @NonNull TextView tvMaximumPlaybackTextiew, @NonNull TextView tvPlaybackTextiew,
      @NonNull TextView tvSupportedHardwareTextiew, @NonNull TextView tvVersionTextiew,
      @NonNull TextView tvWidevineTextiew) {
    this.rootView = rootView;
    this.tvDigitalRightsTextiew = tvDigitalRightsTextiew;
    this.tvHDRCapabilitiesTextiew = tvHDRCapabilitiesTextiew;
    this.tvHdcpTextview = tvHdcpTextview;
    this.tvHelpCenterButton = tvHelpCenterButton;
    this.tvMaximumPlaybackTextiew = tvMaximumPlaybackTextiew;
    this.tvPlaybackTextiew = tvPlaybackTextiew;
    this.tvSupportedHardwareTextiew = tvSupportedHardwareTextiew;
    this.tvVersionTextiew = tvVersionTextiew;
    this.tvWidevineTextiew = tvWidevineTextiew;
  }

  /**
   * Gives the root RelativeLayout, for setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvPlaybackSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvPlaybackSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's own root even when parent is
    // given, and that root is what bind searches and casts.
    View root = inflater.inflate(R.layout.activity_tv_playback_spec, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the lookups search its tree and the final cast
   * requires a RelativeLayout.
   */
  @NonNull
  public static ActivityTvPlaybackSpecBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception below.
    int id;
    missingId: {
      // Example: if tv_digital_rights_textiew is found but tv_HDR_capabilities_textiew is not, id
      // still holds the HDR ID when the break runs. The remaining seven lookups are skipped.
      id = R.id.tv_digital_rights_textiew;
      TextView tvDigitalRightsTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalRightsTextiew == null) {
        break missingId;
      }

      id = R.id.tv_HDR_capabilities_textiew;
      TextView tvHDRCapabilitiesTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvHDRCapabilitiesTextiew == null) {
        break missingId;
      }

      id = R.id.tv_hdcp_textview;
      TextView tvHdcpTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvHdcpTextview == null) {
        break missingId;
      }

      id = R.id.tv_help_center_button;
      Button tvHelpCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenterButton == null) {
        break missingId;
      }

      id = R.id.tv_maximum_playback_textiew;
      TextView tvMaximumPlaybackTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumPlaybackTextiew == null) {
        break missingId;
      }

      id = R.id.tv_playback_textiew;
      TextView tvPlaybackTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackTextiew == null) {
        break missingId;
      }

      id = R.id.tv_supported_hardware_textiew;
      TextView tvSupportedHardwareTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportedHardwareTextiew == null) {
        break missingId;
      }

      id = R.id.tv_version_textiew;
      TextView tvVersionTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTextiew == null) {
        break missingId;
      }

      id = R.id.tv_widevine_textiew;
      TextView tvWidevineTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvWidevineTextiew == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded.
      return new ActivityTvPlaybackSpecBinding((RelativeLayout) rootView, tvDigitalRightsTextiew,
          tvHDRCapabilitiesTextiew, tvHdcpTextview, tvHelpCenterButton, tvMaximumPlaybackTextiew,
          tvPlaybackTextiew, tvSupportedHardwareTextiew, tvVersionTextiew, tvWidevineTextiew);
    }
    // Resolves the last ID tried into its package:type/entry name so the message identifies the
    // view. If these resources do not know the ID, Resources.NotFoundException is raised instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
