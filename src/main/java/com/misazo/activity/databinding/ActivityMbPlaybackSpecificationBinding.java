/*
 * Binds the playback specification layout to final typed fields: a toolbar, a help center Button
 * and eight TextViews under a LinearLayout root. Both inflate overloads build the view tree from
 * R.layout.activity_mb_playback_specification and pass it to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind looks up all ten children by id in a fixed order. It
 * returns a binding only if every lookup succeeds; otherwise it throws, naming the first missing
 * id.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbPlaybackSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mbDigitalRightsTextiew;

  @NonNull
  public final TextView mbHDRCapabilitiesTextiew;

  @NonNull
  public final Button mbHelpCenterButton;

  @NonNull
  public final TextView mbMaximumPlaybackTextiew;

  @NonNull
  public final TextView mbPlaybackTextiew;

  @NonNull
  public final Toolbar mbPlaybackToolBar;

  @NonNull
  public final TextView mbSupportedHardwareTextiew;

  @NonNull
  public final TextView mbSystemIdTextiew;

  @NonNull
  public final TextView mbVersionTextiew;

  @NonNull
  public final TextView mbWidevineTextiew;

  private ActivityMbPlaybackSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mbDigitalRightsTextiew, @NonNull TextView mbHDRCapabilitiesTextiew,
      @NonNull Button mbHelpCenterButton, @NonNull TextView mbMaximumPlaybackTextiew,
      @NonNull TextView mbPlaybackTextiew, @NonNull Toolbar mbPlaybackToolBar,
      @NonNull TextView mbSupportedHardwareTextiew, @NonNull TextView mbSystemIdTextiew,
      @NonNull TextView mbVersionTextiew, @NonNull TextView mbWidevineTextiew) {
    this.rootView = rootView;
    this.mbDigitalRightsTextiew = mbDigitalRightsTextiew;
    this.mbHDRCapabilitiesTextiew = mbHDRCapabilitiesTextiew;
    this.mbHelpCenterButton = mbHelpCenterButton;
    this.mbMaximumPlaybackTextiew = mbMaximumPlaybackTextiew;
    this.mbPlaybackTextiew = mbPlaybackTextiew;
    this.mbPlaybackToolBar = mbPlaybackToolBar;
    this.mbSupportedHardwareTextiew = mbSupportedHardwareTextiew;
    this.mbSystemIdTextiew = mbSystemIdTextiew;
    this.mbVersionTextiew = mbVersionTextiew;
    this.mbWidevineTextiew = mbWidevineTextiew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbPlaybackSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbPlaybackSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than parent. parent, if
    // given, only shapes the root's layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_mb_playback_specification, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbPlaybackSpecificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups run in the order below and stop at the first null. If, say, both the help center
    // button and the version text are missing, the break happens at the third lookup and only the
    // button's id is reported.
    missingId: {
      id = R.id.mb_digital_rights_textiew;
      TextView mbDigitalRightsTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbDigitalRightsTextiew == null) {
        break missingId;
      }

      // This resource name mixes upper-case letters into the id, and resource names are
      // case-sensitive, so it must match the layout exactly.
      id = R.id.mb_HDR_capabilities_textiew;
      TextView mbHDRCapabilitiesTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbHDRCapabilitiesTextiew == null) {
        break missingId;
      }

      id = R.id.mb_help_center_button;
      Button mbHelpCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (mbHelpCenterButton == null) {
        break missingId;
      }

      id = R.id.mb_maximum_playback_textiew;
      TextView mbMaximumPlaybackTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbMaximumPlaybackTextiew == null) {
        break missingId;
      }

      id = R.id.mb_playback_textiew;
      TextView mbPlaybackTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbPlaybackTextiew == null) {
        break missingId;
      }

      id = R.id.mb_playback_tool_bar;
      Toolbar mbPlaybackToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbPlaybackToolBar == null) {
        break missingId;
      }

      id = R.id.mb_supported_hardware_textiew;
      TextView mbSupportedHardwareTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbSupportedHardwareTextiew == null) {
        break missingId;
      }

      id = R.id.mb_system_id_textiew;
      TextView mbSystemIdTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbSystemIdTextiew == null) {
        break missingId;
      }

      id = R.id.mb_version_textiew;
      TextView mbVersionTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbVersionTextiew == null) {
        break missingId;
      }

      id = R.id.mb_widevine_textiew;
      TextView mbWidevineTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbWidevineTextiew == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast needs a LinearLayout root; any other
      // root type throws ClassCastException here.
      return new ActivityMbPlaybackSpecificationBinding((LinearLayout) rootView,
          mbDigitalRightsTextiew, mbHDRCapabilitiesTextiew, mbHelpCenterButton,
          mbMaximumPlaybackTextiew, mbPlaybackTextiew, mbPlaybackToolBar,
          mbSupportedHardwareTextiew, mbSystemIdTextiew, mbVersionTextiew, mbWidevineTextiew);
    }
    // The id left over from the failed lookup is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
