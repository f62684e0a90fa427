/*
 * Binds the layout activity_mb_register_aio_create_password: a root RelativeLayout plus ten child
 * views, among them the password EditText, a show-password ImageButton, the submit button and the
 * mbWronging* group. inflate builds the view tree and calls bind. bind resolves each id in a fixed
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find. Callers keep the binding and reach views through its public final
 * fields and getRoot.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbRegisterAioCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellMbBgImageView;

  @NonNull
  public final TextView mbHelpTextView;

  @NonNull
  public final EditText mbPasswordNewEditText;

  @NonNull
  public final Toolbar mbRegisterToolBar;

  @NonNull
  public final Button mbSubmitButton;

  @NonNull
  public final TextView mbUsernameTextview;

  /**
   * An ImageButton, not a Button, so it shows an image rather than text. Its id is looked up like
   * the others, and the binding does not attach a click handler to it.
   */
  @NonNull
  public final ImageButton mbViewPasswordImageButton;

  @NonNull
  public final ImageView mbWrongingImageView;

  @NonNull
  public final RelativeLayout mbWrongingRelativeLayout;

  @NonNull
  public final TextView mbWrongingTextView;

  /**
   * Private. Arguments arrive in the same order in which bind looked them up, and each is already
   * known to be non-null.
   */
  private ActivityMbRegisterAioCreatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellMbBgImageView, @NonNull TextView mbHelpTextView,
      @NonNull EditText mbPasswordNewEditText, @NonNull Toolbar mbRegisterToolBar,
      @NonNull Button mbSubmitButton, @NonNull TextView mbUsernameTextview,
      @NonNull ImageButton mbViewPasswordImageButton, @NonNull ImageView mbWrongingImageView,
      @NonNull RelativeLayout mbWrongingRelativeLayout, @NonNull TextView mbWrongingTextView) {
    this.rootView = rootView;
    this.cellMbBgImageView = cellMbBgImageView;
    this.mbHelpTextView = mbHelpTextView;
    this.mbPasswordNewEditText = mbPasswordNewEditText;
    this.mbRegisterToolBar = mbRegisterToolBar;
    this.mbSubmitButton = mbSubmitButton;
    this.mbUsernameTextview = mbUsernameTextview;
    this.mbViewPasswordImageButton = mbViewPasswordImageButton;
    this.mbWrongingImageView = mbWrongingImageView;
    this.mbWrongingRelativeLayout = mbWrongingRelativeLayout;
    this.mbWrongingTextView = mbWrongingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbRegisterAioCreatePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent and no attach, where the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbRegisterAioCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout root itself.
    // Attaching, when requested, is done afterwards by addView. A true attachToParent with a null
    // parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mb_register_aio_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbRegisterAioCreatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block, skipping the return and landing on the exception.
    // id then holds the id of the view that was missing.
    missingId: {
      id = R.id.cell_mb_bg_image_view;
      ImageView cellMbBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBgImageView == null) {
        break missingId;
      }

      id = R.id.mb_help_text_view;
      TextView mbHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbHelpTextView == null) {
        break missingId;
      }

      id = R.id.mb_password_new_edit_text;
      EditText mbPasswordNewEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbPasswordNewEditText == null) {
        break missingId;
      }

      id = R.id.mb_register_tool_bar;
      Toolbar mbRegisterToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterToolBar == null) {
        break missingId;
      }

      id = R.id.mb_submit_button;
      Button mbSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSubmitButton == null) {
        break missingId;
      }

      id = R.id.mb_username_textview;
      TextView mbUsernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (mbUsernameTextview == null) {
        break missingId;
      }

      id = R.id.mb_view_password_image_button;
      ImageButton mbViewPasswordImageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbViewPasswordImageButton == null) {
        break missingId;
      }

      id = R.id.mb_wronging_image_view;
      ImageView mbWrongingImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongingImageView == null) {
        break missingId;
      }

      id = R.id.mb_wronging_relative_layout;
      RelativeLayout mbWrongingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mb_wronging_text_view;
      TextView mbWrongingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongingTextView == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded.
      return new ActivityMbRegisterAioCreatePasswordBinding((RelativeLayout) rootView,
          cellMbBgImageView, mbHelpTextView, mbPasswordNewEditText, mbRegisterToolBar,
          mbSubmitButton, mbUsernameTextview, mbViewPasswordImageButton, mbWrongingImageView,
          mbWrongingRelativeLayout, mbWrongingTextView);
    }
    // Converts the failing int id into its full resource name, such as
    // com.misazo.activity:id/mb_submit_button, so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
