/*
 * Holds the nine views of the activity_tv_profile_edit layout under a LinearLayout root: a text
 * field, two card views, an avatar group and image, a mode text view and three buttons. inflate
 * creates the tree and calls bind, which looks each id up in turn and passes every found view to
 * the private constructor, or throws naming the first id it cannot find. The fields are final and
 * set once, so a binding either has every view or does not exist.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvProfileEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a layout with another
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cellTvProfileEditNameEditText;

  @NonNull
  public final CardView tvProfileEditAvatarBorder;

  @NonNull
  public final CardView tvProfileEditAvatarCardView;

  @NonNull
  public final RelativeLayout tvProfileEditAvatarGroup;

  @NonNull
  public final ImageView tvProfileEditAvatarImageView;

  @NonNull
  public final Button tvProfileEditCancelButton;

  @NonNull
  public final Button tvProfileEditDeleteButton;

  @NonNull
  public final AppCompatTextView tvProfileEditModeTextView;

  @NonNull
  public final Button tvProfileEditSaveButton;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded; it copies
   * the arguments into fields without checks.
   */
  private ActivityTvProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cellTvProfileEditNameEditText,
      @NonNull CardView tvProfileEditAvatarBorder, @NonNull CardView tvProfileEditAvatarCardView,
      @NonNull RelativeLayout tvProfileEditAvatarGroup,
      @NonNull ImageView tvProfileEditAvatarImageView, @NonNull Button tvProfileEditCancelButton,
      @NonNull Button tvProfileEditDeleteButton, @NonNull AppCompatTextView tvProfileEditModeTextView,
      @NonNull Button tvProfileEditSaveButton) {
    this.rootView = rootView;
    this.cellTvProfileEditNameEditText = cellTvProfileEditNameEditText;
    this.tvProfileEditAvatarBorder = tvProfileEditAvatarBorder;
    this.tvProfileEditAvatarCardView = tvProfileEditAvatarCardView;
    this.tvProfileEditAvatarGroup = tvProfileEditAvatarGroup;
    this.tvProfileEditAvatarImageView = tvProfileEditAvatarImageView;
    this.tvProfileEditCancelButton = tvProfileEditCancelButton;
    this.tvProfileEditDeleteButton = tvProfileEditDeleteButton;
    this.tvProfileEditModeTextView = tvProfileEditModeTextView;
    this.tvProfileEditSaveButton = tvProfileEditSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityTvProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView below
    // instead, which needs a non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.activity_tv_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already carrying this layout; lookups run in field order, and
   * findChildViewById searches beneath rootView.
   */
  @NonNull
  public static ActivityTvProfileEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // id is set before each lookup so that it names the failed view on break. For example, if
      // the cancel button (sixth lookup) is missing, the five views already found are discarded
      // and the message names tv_profile_edit_cancel_button.
      id = R.id.cell_tv_profile_edit_name_edit_text;
      EditText cellTvProfileEditNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cellTvProfileEditNameEditText == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_avatar_border;
      CardView tvProfileEditAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditAvatarBorder == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_avatar_card_view;
      CardView tvProfileEditAvatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditAvatarCardView == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_avatar_group;
      RelativeLayout tvProfileEditAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditAvatarGroup == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_avatar_image_view;
      ImageView tvProfileEditAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditAvatarImageView == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_cancel_button;
      Button tvProfileEditCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditCancelButton == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_delete_button;
      Button tvProfileEditDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditDeleteButton == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_mode_text_view;
      AppCompatTextView tvProfileEditModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditModeTextView == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_save_button;
      Button tvProfileEditSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditSaveButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the LinearLayout cast is done here.
      return new ActivityTvProfileEditBinding((LinearLayout) rootView, cellTvProfileEditNameEditText,
          tvProfileEditAvatarBorder, tvProfileEditAvatarCardView, tvProfileEditAvatarGroup,
          tvProfileEditAvatarImageView, tvProfileEditCancelButton, tvProfileEditDeleteButton,
          tvProfileEditModeTextView, tvProfileEditSaveButton);
    }
    // Maps the numeric id back to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
