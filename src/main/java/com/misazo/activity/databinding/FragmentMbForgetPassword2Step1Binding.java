/*
 * Binds the first forget-password step layout, which has a user input field, a submit button, a
 * help text and a warning block made of an image, a text and their RelativeLayout container. The
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the six child
 * views in a fixed order and builds the binding only once all of them are present. If a view is
 * missing, bind throws a NullPointerException naming the first missing id. The help and warning
 * ids also appear in the step 2 and step 3 bindings, and each binding resolves them only inside
 * its own root.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * 忘记密码·第一步（输入用户）界面的布局绑定（供 fragment_mb_forget_password2_step1.xml 使用），
 * 由 view binding 根据布局生成。
 */
public final class FragmentMbForgetPassword2Step1Binding implements ViewBinding {
    /**
     * The root is kept private and returned by getRoot. bind casts the view it receives to
     * RelativeLayout, so binding any other root type fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mbForgetHelpTextView;

    @NonNull
    public final Button mbForgetPassword21SubmitButton;

    @NonNull
    public final EditText mbForgetPassword21UserEditText;

    @NonNull
    public final ImageView mbForgetWrongingImageView;

    /**
     * The warning container is bound separately from its image and text, so the whole warning
     * block can be handled as one view.
     */
    @NonNull
    public final RelativeLayout mbForgetWrongingRelativeLayout;

    @NonNull
    public final TextView mbForgetWrongingTextView;

    /**
     * Private, and reached only from bind after all six views are found, so every public field is
     * non-null for the life of the binding.
     */
    private FragmentMbForgetPassword2Step1Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView mbForgetHelpTextView,
            @NonNull Button mbForgetPassword21SubmitButton,
            @NonNull EditText mbForgetPassword21UserEditText,
            @NonNull ImageView mbForgetWrongingImageView,
            @NonNull RelativeLayout mbForgetWrongingRelativeLayout,
            @NonNull TextView mbForgetWrongingTextView) {
        this.rootView = rootView;
        this.mbForgetHelpTextView = mbForgetHelpTextView;
        this.mbForgetPassword21SubmitButton = mbForgetPassword21SubmitButton;
        this.mbForgetPassword21UserEditText = mbForgetPassword21UserEditText;
        this.mbForgetWrongingImageView = mbForgetWrongingImageView;
        this.mbForgetWrongingRelativeLayout = mbForgetWrongingRelativeLayout;
        this.mbForgetWrongingTextView = mbForgetWrongingTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMbForgetPassword2Step1Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not applied until the caller adds
        // the root with its own layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMbForgetPassword2Step1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that the root is added below through addView, and
        // then only when requested.
        View root = inflater.inflate(R.layout.fragment_mb_forget_password2_step1, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMbForgetPassword2Step1Binding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order. Only the first missing id is reported, even if
        // later ones are also absent.
        missingId: {
            id = R.id.mb_forget_help_text_view;
            TextView mbForgetHelpTextView = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetHelpTextView == null) {
                break missingId;
            }

            id = R.id.mb_forget_password2_1_submit_button;
            Button mbForgetPassword21SubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetPassword21SubmitButton == null) {
                break missingId;
            }

            id = R.id.mb_forget_password2_1_user_edit_text;
            // The generic lookup result is cast to the declared type at this assignment, so if the
            // layout declares a different widget under this id, a ClassCastException is thrown
            // rather than the missing-view error.
            EditText mbForgetPassword21UserEditText = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetPassword21UserEditText == null) {
                break missingId;
            }

            id = R.id.mb_forget_wronging_image_view;
            ImageView mbForgetWrongingImageView = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetWrongingImageView == null) {
                break missingId;
            }

            id = R.id.mb_forget_wronging_relative_layout;
            RelativeLayout mbForgetWrongingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetWrongingRelativeLayout == null) {
                break missingId;
            }

            id = R.id.mb_forget_wronging_text_view;
            TextView mbForgetWrongingTextView = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetWrongingTextView == null) {
                break missingId;
            }

            // This is reached only when no lookup broke out of the block. The cast requires the
            // layout's root to be a RelativeLayout.
            return new FragmentMbForgetPassword2Step1Binding((RelativeLayout) rootView,
                    mbForgetHelpTextView, mbForgetPassword21SubmitButton,
                    mbForgetPassword21UserEditText, mbForgetWrongingImageView,
                    mbForgetWrongingRelativeLayout, mbForgetWrongingTextView);
        }
        // id still holds the last id tried. For example, if only mb_forget_wronging_text_view is
        // absent, the five earlier lookups succeed and the message names that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
