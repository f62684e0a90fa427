/*
 * Binds the third forget-password step layout: a help text, a LinearLayout container and a submit
 * button under a RelativeLayout root. The inflate overloads inflate the layout and hand the root
 * to bind. bind resolves the three child views in order and builds the binding only once all three
 * are found. If one is missing, bind throws a NullPointerException naming it.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * 忘记密码·第三步界面的布局绑定（供 fragment_mb_forget_password2_step3.xml 使用），
 * 由 view binding 根据布局生成。
 */
public final class FragmentMbForgetPassword2Step3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mbForgetHelpTextView;

    /**
     * Bound as a LinearLayout. This class adds no children to it, so anything placed inside is
     * either declared in the layout or added by the caller.
     */
    @NonNull
    public final LinearLayout mbForgetPassword23Container;

    @NonNull
    public final Button mbForgetPassword23SubmitButton;

    /**
     * Private. bind calls it only after all three lookups succeed, so none of the fields is ever
     * null.
     */
    private FragmentMbForgetPassword2Step3Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView mbForgetHelpTextView,
            @NonNull LinearLayout mbForgetPassword23Container,
            @NonNull Button mbForgetPassword23SubmitButton) {
        this.rootView = rootView;
        this.mbForgetHelpTextView = mbForgetHelpTextView;
        this.mbForgetPassword23Container = mbForgetPassword23Container;
        this.mbForgetPassword23SubmitButton = mbForgetPassword23SubmitButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMbForgetPassword2Step3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMbForgetPassword2Step3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching separately keeps the parent's layout params on the root
        // without adding the root twice. A true attachToParent still needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mb_forget_password2_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMbForgetPassword2Step3Binding bind(@NonNull View rootView) {
        int id;
        // The lookups run help text, then container, then submit button. A missing view breaks out
        // with id set to that view's id.
        missingId: {
            id = R.id.mb_forget_help_text_view;
            TextView mbForgetHelpTextView = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetHelpTextView == null) {
                break missingId;
            }

            id = R.id.mb_forget_password2_3_container;
            LinearLayout mbForgetPassword23Container = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetPassword23Container == null) {
                break missingId;
            }

            id = R.id.mb_forget_password2_3_submit_button;
            Button mbForgetPassword23SubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetPassword23SubmitButton == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout, otherwise bind throws a
            // ClassCastException instead of returning.
            return new FragmentMbForgetPassword2Step3Binding((RelativeLayout) rootView,
                    mbForgetHelpTextView, mbForgetPassword23Container,
                    mbForgetPassword23SubmitButton);
        }
        // For example, if the help text and container are found but
        // mb_forget_password2_3_submit_button is not, the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
