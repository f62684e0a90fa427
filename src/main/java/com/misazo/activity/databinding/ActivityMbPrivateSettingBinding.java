/*
 * Gives typed access to the buttons and text views of the private setting layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind fetches eleven children by id, in the order the fields are declared, and
 * returns an instance only when all of them are present. The first id that yields no view ends the
 * search, and its resource name goes into the thrown NullPointerException. An instance holds
 * nothing but these fixed view references.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbPrivateSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button mbPrivateDisableFastTrackTestButton;

  @NonNull
  public final Button mbPrivateEnableFastTrackTestButton;

  @NonNull
  public final TextView mbPrivateFastTrackBoolTextView;

  @NonNull
  public final Button mbPrivateFastTrackForceFail0Button;

  @NonNull
  public final Button mbPrivateFastTrackForceFail3Button;

  @NonNull
  public final TextView mbPrivateFastTrackForceFailCountTextView;

  @NonNull
  public final Button mbPrivateFastTrackTestDecryptButton;

  @NonNull
  public final TextView mbPrivateSettingAuthTextview;

  @NonNull
  public final Button mbPrivateSettingStreamDiagnosticButton;

  @NonNull
  public final Button mbPrivateSettingSubscribePushTest;

  @NonNull
  public final TextView mbPrivateSettingVersionTextview;

  /**
   * Private, so every instance comes from bind with all eleven views already checked non-null.
   */
  private ActivityMbPrivateSettingBinding(@NonNull ScrollView rootView,
      @NonNull Button mbPrivateDisableFastTrackTestButton,
      @NonNull Button mbPrivateEnableFastTrackTestButton,
      @NonNull TextView mbPrivateFastTrackBoolTextView,
      @NonNull Button mbPrivateFastTrackForceFail0Button,
      @NonNull Button mbPrivateFastTrackForceFail3Button,
      @NonNull TextView mbPrivateFastTrackForceFailCountTextView,
      @NonNull Button mbPrivateFastTrackTestDecryptButton,
      @NonNull TextView mbPrivateSettingAuthTextview,
      @NonNull Button mbPrivateSettingStreamDiagnosticButton,
      @NonNull Button mbPrivateSettingSubscribePushTest,
      @NonNull TextView mbPrivateSettingVersionTextview) {
    this.rootView = rootView;
    this.mbPrivateDisableFastTrackTestButton = mbPrivateDisableFastTrackTestButton;
    this.mbPrivateEnableFastTrackTestButton = mbPrivateEnableFastTrackTestButton;
    this.mbPrivateFastTrackBoolTextView = mbPrivateFastTrackBoolTextView;
    this.mbPrivateFastTrackForceFail0Button = mbPrivateFastTrackForceFail0Button;
    this.mbPrivateFastTrackForceFail3Button = mbPrivateFastTrackForceFail3Button;
    this.mbPrivateFastTrackForceFailCountTextView = mbPrivateFastTrackForceFailCountTextView;
    this.mbPrivateFastTrackTestDecryptButton = mbPrivateFastTrackTestDecryptButton;
    this.mbPrivateSettingAuthTextview = mbPrivateSettingAuthTextview;
    this.mbPrivateSettingStreamDiagnosticButton = mbPrivateSettingStreamDiagnosticButton;
    this.mbPrivateSettingSubscribePushTest = mbPrivateSettingSubscribePushTest;
    this.mbPrivateSettingVersionTextview = mbPrivateSettingVersionTextview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent the inflater does not build layout
   * params from the root's layout_ attributes.
   */
  @NonNull
  public static ActivityMbPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is attached with parent.addView
   * after inflation. The parent is still passed to inflate so layout params are built against it.
   */
  @NonNull
  public static ActivityMbPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mb_private_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbPrivateSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and the first null one breaks out, so only the earliest
    // absent view is reported. Example: if the fail-count text view is missing, the five lookups
    // before it succeed, id holds R.id.mb_private_fast_track_force_fail_count_text_view and the
    // five after it are skipped.
    missingId: {
      id = R.id.mb_private_disable_fast_track_test_button;
      // findChildViewById infers its return type from this variable. A view with this id but of
      // another class therefore fails with ClassCastException at the assignment rather than
      // returning null.
      Button mbPrivateDisableFastTrackTestButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateDisableFastTrackTestButton == null) {
        break missingId;
      }

      id = R.id.mb_private_enable_fast_track_test_button;
      Button mbPrivateEnableFastTrackTestButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateEnableFastTrackTestButton == null) {
        break missingId;
      }

      id = R.id.mb_private_fast_track_bool_text_view;
      TextView mbPrivateFastTrackBoolTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateFastTrackBoolTextView == null) {
        break missingId;
      }

      id = R.id.mb_private_fast_track_force_fail_0_button;
      Button mbPrivateFastTrackForceFail0Button = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateFastTrackForceFail0Button == null) {
        break missingId;
      }

      id = R.id.mb_private_fast_track_force_fail_3_button;
      Button mbPrivateFastTrackForceFail3Button = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateFastTrackForceFail3Button == null) {
        break missingId;
      }

      id = R.id.mb_private_fast_track_force_fail_count_text_view;
      TextView mbPrivateFastTrackForceFailCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateFastTrackForceFailCountTextView == null) {
        break missingId;
      }

      id = R.id.mb_private_fast_track_test_decrypt_button;
      Button mbPrivateFastTrackTestDecryptButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateFastTrackTestDecryptButton == null) {
        break missingId;
      }

      id = R.id.mb_private_setting_auth_textview;
      TextView mbPrivateSettingAuthTextview = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateSettingAuthTextview == null) {
        break missingId;
      }

      id = R.id.mb_private_setting_stream_diagnostic_button;
      Button mbPrivateSettingStreamDiagnosticButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateSettingStreamDiagnosticButton == null) {
        break missingId;
      }

      id = R.id.mb_private_setting_subscribe_push_test;
      Button mbPrivateSettingSubscribePushTest = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateSettingSubscribePushTest == null) {
        break missingId;
      }

      id = R.id.mb_private_setting_version_textview;
      TextView mbPrivateSettingVersionTextview = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateSettingVersionTextview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new ActivityMbPrivateSettingBinding((ScrollView) rootView,
          mbPrivateDisableFastTrackTestButton, mbPrivateEnableFastTrackTestButton,
          mbPrivateFastTrackBoolTextView, mbPrivateFastTrackForceFail0Button,
          mbPrivateFastTrackForceFail3Button, mbPrivateFastTrackForceFailCountTextView,
          mbPrivateFastTrackTestDecryptButton, mbPrivateSettingAuthTextview,
          mbPrivateSettingStreamDiagnosticButton, mbPrivateSettingSubscribePushTest,
          mbPrivateSettingVersionTextview);
    }
    // Reached only by a break. getResourceName turns the recorded int id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
