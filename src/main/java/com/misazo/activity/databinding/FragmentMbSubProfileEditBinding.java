/*
 * Holds typed references to the six child views of a layout with a FrameLayout root: an ImageView,
 * three Buttons, a SwitchCompat and a Material TextInputEditText. Either inflate method leads to
 * bind, or bind can be called on an existing root. bind resolves the children in a fixed order and
 * builds the holder only when every one is present. Otherwise it throws with the resource name of
 * the first absent ID.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentMbSubProfileEditBinding implements ViewBinding {
  /**
   * Cast from the bound root in bind, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mbSubProfileEditAvatarImageView;

  @NonNull
  public final Button mbSubProfileEditChooseAvatarButton;

  @NonNull
  public final Button mbSubProfileEditDeleteButton;

  /**
   * Typed as the AppCompat SwitchCompat. A platform Switch under this ID would fail the implicit
   * cast in bind.
   */
  @NonNull
  public final SwitchCompat mbSubProfileEditIsKidSwitch;

  /**
   * Typed as the Material TextInputEditText subclass, so the layout must use that class under this
   * ID, not a plain EditText.
   */
  @NonNull
  public final TextInputEditText mbSubProfileEditProfileName;

  @NonNull
  public final Button mbSubProfileEditSaveButton;

  /**
   * The constructor is private, so construction goes only through bind, which checks every
   * argument first.
   */
  private FragmentMbSubProfileEditBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mbSubProfileEditAvatarImageView,
      @NonNull Button mbSubProfileEditChooseAvatarButton,
      @NonNull Button mbSubProfileEditDeleteButton,
      @NonNull SwitchCompat mbSubProfileEditIsKidSwitch,
      @NonNull TextInputEditText mbSubProfileEditProfileName,
      @NonNull Button mbSubProfileEditSaveButton) {
    this.rootView = rootView;
    this.mbSubProfileEditAvatarImageView = mbSubProfileEditAvatarImageView;
    this.mbSubProfileEditChooseAvatarButton = mbSubProfileEditChooseAvatarButton;
    this.mbSubProfileEditDeleteButton = mbSubProfileEditDeleteButton;
    this.mbSubProfileEditIsKidSwitch = mbSubProfileEditIsKidSwitch;
    this.mbSubProfileEditProfileName = mbSubProfileEditProfileName;
    this.mbSubProfileEditSaveButton = mbSubProfileEditSaveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so root layout_ attributes from the XML are ignored.
   */
  @NonNull
  public static FragmentMbSubProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbSubProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root of this layout, which bind can cast.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mb_sub_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbSubProfileEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the first absent view in this
    // order: avatar image, choose button, delete button, switch, name field, save button.
    missingId: {
      id = R.id.mb_sub_profile_edit_avatar_image_view;
      ImageView mbSubProfileEditAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbSubProfileEditAvatarImageView == null) {
        break missingId;
      }

      id = R.id.mb_sub_profile_edit_choose_avatar_button;
      Button mbSubProfileEditChooseAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSubProfileEditChooseAvatarButton == null) {
        break missingId;
      }

      id = R.id.mb_sub_profile_edit_delete_button;
      Button mbSubProfileEditDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSubProfileEditDeleteButton == null) {
        break missingId;
      }

      id = R.id.mb_sub_profile_edit_is_kid_switch;
      // A view of the wrong class under this ID throws ClassCastException here, not the
      // missing-view exception below.
      SwitchCompat mbSubProfileEditIsKidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mbSubProfileEditIsKidSwitch == null) {
        break missingId;
      }

      id = R.id.mb_sub_profile_edit_profile_name;
      TextInputEditText mbSubProfileEditProfileName = ViewBindings.findChildViewById(rootView, id);
      if (mbSubProfileEditProfileName == null) {
        break missingId;
      }

      id = R.id.mb_sub_profile_edit_save_button;
      Button mbSubProfileEditSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSubProfileEditSaveButton == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all six lookups succeed.
      return new FragmentMbSubProfileEditBinding((FrameLayout) rootView,
          mbSubProfileEditAvatarImageView, mbSubProfileEditChooseAvatarButton,
          mbSubProfileEditDeleteButton, mbSubProfileEditIsKidSwitch, mbSubProfileEditProfileName,
          mbSubProfileEditSaveButton);
    }
    // Converts the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
