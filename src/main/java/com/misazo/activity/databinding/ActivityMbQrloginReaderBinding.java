/*
 * Gives typed access to the views of the QR login reader layout, including a camera PreviewView,
 * under a LinearLayout root. inflate builds the view tree and passes its root to bind. bind finds
 * the five children by id in order and throws with the resource name of the first missing id. A
 * returned instance holds all five views.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbQrloginReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView mbQrLoginTitleTextView;

  @NonNull
  public final Toolbar mbQrLoginToolBar;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView textView;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private ActivityMbQrloginReaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView mbQrLoginTitleTextView,
      @NonNull Toolbar mbQrLoginToolBar, @NonNull PreviewView previewView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.mbQrLoginTitleTextView = mbQrLoginTitleTextView;
    this.mbQrLoginToolBar = mbQrLoginToolBar;
    this.previewView = previewView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbQrloginReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added with
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static ActivityMbQrloginReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mb_qrlogin_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbQrloginReaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup ends this block early. Example: if previewView is absent, container, title and
    // toolbar are found, id holds R.id.previewView and text_view is never looked up.
    missingId: {
      // findChildViewById returns the first match it finds while searching child by child under
      // rootView. If more than one descendant carries this id, the earlier one in the tree is
      // used.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mb_qr_login_title_text_view;
      TextView mbQrLoginTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbQrLoginTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_qr_login_tool_bar;
      Toolbar mbQrLoginToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbQrLoginToolBar == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMbQrloginReaderBinding((LinearLayout) rootView, container,
          mbQrLoginTitleTextView, mbQrLoginToolBar, previewView, textView);
    }
    // Reached only through a break; getResourceName turns id into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
