/*
 * Binds the SMS code step of the forget-password flow: six single-box code inputs, a countdown
 * text, a resend control, a user text, title and prompt texts, a submit button, a divider and the
 * shared help and warning views. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up all twenty child views by id, one after another, and stops at the first one
 * missing. Only when all twenty are found does it call the private constructor, so a binding never
 * exists with null fields. A missing view raises a NullPointerException that carries the resource
 * name of that id.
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
 * 忘记密码·短信验证码界面的布局绑定（供 fragment_mb_forget_password2_step2.xml 使用），
 * 由 view binding 根据布局生成。
 */
public final class FragmentMbForgetPassword2Step2Binding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a RelativeLayout because bind casts the root to that
     * type before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mbEnterCodeTextview;

    @NonNull
    public final TextView mbForgetHelpTextView;

    @NonNull
    public final Button mbForgetPassword22SubmitButton;

    @NonNull
    public final TextView mbForgetPassword22TitleTextView;

    /**
     * Typed only as a TextView. Any countdown logic that updates this text belongs to the code
     * that uses this binding, not to this class.
     */
    @NonNull
    public final TextView mbForgetPasswordCountdownTextView;

    @NonNull
    public final ImageView mbForgetPasswordImageView;

    /**
     * Typed as a plain View, since the lookup for this id asks for no more specific widget.
     */
    @NonNull
    public final View mbForgetPasswordLine;

    /**
     * The resend control is a RelativeLayout rather than a Button. Click handling is set on this
     * layout, and its label is the separate TextView below.
     */
    @NonNull
    public final RelativeLayout mbForgetPasswordOtpResendButton;

    @NonNull
    public final TextView mbForgetPasswordOtpResendTextView;

    @NonNull
    public final ImageView mbForgetWrongingImageView;

    @NonNull
    public final RelativeLayout mbForgetWrongingRelativeLayout;

    @NonNull
    public final TextView mbForgetWrongingTextView;

    @NonNull
    public final TextView mbSendTopTextview;

    /**
     * The six code boxes are separate EditText fields numbered 1 to 6. Code that reads the entered
     * code has to combine their texts in that order.
     */
    @NonNull
    public final EditText mbSmsOtpVerifyEditText1;

    @NonNull
    public final EditText mbSmsOtpVerifyEditText2;

    @NonNull
    public final EditText mbSmsOtpVerifyEditText3;

    @NonNull
    public final EditText mbSmsOtpVerifyEditText4;

    @NonNull
    public final EditText mbSmsOtpVerifyEditText5;

    @NonNull
    public final EditText mbSmsOtpVerifyEditText6;

    @NonNull
    public final TextView mbUserTextview;

    /**
     * The parameter order matches the order of the lookups in bind and the order of the field
     * assignments. Adding a view means keeping all three in step, or views end up in the wrong
     * fields.
     */
    private FragmentMbForgetPassword2Step2Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView mbEnterCodeTextview, @NonNull TextView mbForgetHelpTextView,
            @NonNull Button mbForgetPassword22SubmitButton,
            @NonNull TextView mbForgetPassword22TitleTextView,
            @NonNull TextView mbForgetPasswordCountdownTextView,
            @NonNull ImageView mbForgetPasswordImageView, @NonNull View mbForgetPasswordLine,
            @NonNull RelativeLayout mbForgetPasswordOtpResendButton,
            @NonNull TextView mbForgetPasswordOtpResendTextView,
            @NonNull ImageView mbForgetWrongingImageView,
            @NonNull RelativeLayout mbForgetWrongingRelativeLayout,
            @NonNull TextView mbForgetWrongingTextView, @NonNull TextView mbSendTopTextview,
            @NonNull EditText mbSmsOtpVerifyEditText1, @NonNull EditText mbSmsOtpVerifyEditText2,
            @NonNull EditText mbSmsOtpVerifyEditText3, @NonNull EditText mbSmsOtpVerifyEditText4,
            @NonNull EditText mbSmsOtpVerifyEditText5, @NonNull EditText mbSmsOtpVerifyEditText6,
            @NonNull TextView mbUserTextview) {
        this.rootView = rootView;
        this.mbEnterCodeTextview = mbEnterCodeTextview;
        this.mbForgetHelpTextView = mbForgetHelpTextView;
        this.mbForgetPassword22SubmitButton = mbForgetPassword22SubmitButton;
        this.mbForgetPassword22TitleTextView = mbForgetPassword22TitleTextView;
        this.mbForgetPasswordCountdownTextView = mbForgetPasswordCountdownTextView;
        this.mbForgetPasswordImageView = mbForgetPasswordImageView;
        this.mbForgetPasswordLine = mbForgetPasswordLine;
        this.mbForgetPasswordOtpResendButton = mbForgetPasswordOtpResendButton;
        this.mbForgetPasswordOtpResendTextView = mbForgetPasswordOtpResendTextView;
        this.mbForgetWrongingImageView = mbForgetWrongingImageView;
        this.mbForgetWrongingRelativeLayout = mbForgetWrongingRelativeLayout;
        this.mbForgetWrongingTextView = mbForgetWrongingTextView;
        this.mbSendTopTextview = mbSendTopTextview;
        this.mbSmsOtpVerifyEditText1 = mbSmsOtpVerifyEditText1;
        this.mbSmsOtpVerifyEditText2 = mbSmsOtpVerifyEditText2;
        this.mbSmsOtpVerifyEditText3 = mbSmsOtpVerifyEditText3;
        this.mbSmsOtpVerifyEditText4 = mbSmsOtpVerifyEditText4;
        this.mbSmsOtpVerifyEditText5 = mbSmsOtpVerifyEditText5;
        this.mbSmsOtpVerifyEditText6 = mbSmsOtpVerifyEditText6;
        this.mbUserTextview = mbUserTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMbForgetPassword2Step2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout_* attributes are not resolved, and the returned
        // root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMbForgetPassword2Step2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params. Attaching is done by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_mb_forget_password2_step2, parent, false);
        // Attaching needs a non-null parent. A null parent with attachToParent set to true throws
        // at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMbForgetPassword2Step2Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any of the twenty null checks jump straight to the error path
        // after the block. Each check leaves id pointing at the view that was not found.
        missingId: {
            // Lookups search below rootView for each id. The result is cast at assignment, so a
            // view of a different type under an expected id throws a ClassCastException here
            // instead of the missing-view error.
            id = R.id.mb_enter_code_textview;
            TextView mbEnterCodeTextview = ViewBindings.findChildViewById(rootView, id);
            if (mbEnterCodeTextview == null) {
                break missingId;
            }

            id = R.id.mb_forget_help_text_view;
            TextView mbForgetHelpTextView = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetHelpTextView == null) {
                break missingId;
            }

            id = R.id.mb_forget_password2_2_submit_button;
            Button mbForgetPassword22SubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetPassword22SubmitButton == null) {
                break missingId;
            }

            id = R.id.mb_forget_password2_2_title_text_view;
            TextView mbForgetPassword22TitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetPassword22TitleTextView == null) {
                break missingId;
            }

            id = R.id.mb_forget_password_countdown_text_view;
            TextView mbForgetPasswordCountdownTextView = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetPasswordCountdownTextView == null) {
                break missingId;
            }

            id = R.id.mb_forget_password_image_view;
            ImageView mbForgetPasswordImageView = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetPasswordImageView == null) {
                break missingId;
            }

            // The divider is required like every other view, so removing it from the layout makes
            // bind throw even though it is only a plain View.
            id = R.id.mb_forget_password_line;
            View mbForgetPasswordLine = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetPasswordLine == null) {
                break missingId;
            }

            // The resend layout and its label are looked up as two separate ids, so both must
            // exist in the layout.
            id = R.id.mb_forget_password_otp_resend_button;
            RelativeLayout mbForgetPasswordOtpResendButton = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetPasswordOtpResendButton == null) {
                break missingId;
            }

            id = R.id.mb_forget_password_otp_resend_text_view;
            TextView mbForgetPasswordOtpResendTextView = ViewBindings.findChildViewById(rootView, id);
            if (mbForgetPasswordOtpResendTextView == null) {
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

            id = R.id.mb_send_top_textview;
            TextView mbSendTopTextview = ViewBindings.findChildViewById(rootView, id);
            if (mbSendTopTextview == null) {
                break missingId;
            }

            // The six code boxes are resolved in order from 1 to 6. If boxes 3 and 5 are both
            // missing, only box 3 is reported, because the search stops at the first null.
            id = R.id.mb_sms_otp_verify_edit_text_1;
            EditText mbSmsOtpVerifyEditText1 = ViewBindings.findChildViewById(rootView, id);
            if (mbSmsOtpVerifyEditText1 == null) {
                break missingId;
            }

            id = R.id.mb_sms_otp_verify_edit_text_2;
            EditText mbSmsOtpVerifyEditText2 = ViewBindings.findChildViewById(rootView, id);
            if (mbSmsOtpVerifyEditText2 == null) {
                break missingId;
            }

            id = R.id.mb_sms_otp_verify_edit_text_3;
            EditText mbSmsOtpVerifyEditText3 = ViewBindings.findChildViewById(rootView, id);
            if (mbSmsOtpVerifyEditText3 == null) {
                break missingId;
            }

            id = R.id.mb_sms_otp_verify_edit_text_4;
            EditText mbSmsOtpVerifyEditText4 = ViewBindings.findChildViewById(rootView, id);
            if (mbSmsOtpVerifyEditText4 == null) {
                break missingId;
            }

            id = R.id.mb_sms_otp_verify_edit_text_5;
            EditText mbSmsOtpVerifyEditText5 = ViewBindings.findChildViewById(rootView, id);
            if (mbSmsOtpVerifyEditText5 == null) {
                break missingId;
            }

            // This is the last code box. After it, only the user text remains before construction.
            id = R.id.mb_sms_otp_verify_edit_text_6;
            EditText mbSmsOtpVerifyEditText6 = ViewBindings.findChildViewById(rootView, id);
            if (mbSmsOtpVerifyEditText6 == null) {
                break missingId;
            }

            // The user text is the twentieth and final lookup. Reaching the return below means all
            // twenty views were found.
            id = R.id.mb_user_textview;
            TextView mbUserTextview = ViewBindings.findChildViewById(rootView, id);
            if (mbUserTextview == null) {
                break missingId;
            }

            // The arguments follow the same order as the constructor parameters. The cast fails if
            // the layout root is not a RelativeLayout.
            return new FragmentMbForgetPassword2Step2Binding((RelativeLayout) rootView,
                    mbEnterCodeTextview, mbForgetHelpTextView, mbForgetPassword22SubmitButton,
                    mbForgetPassword22TitleTextView, mbForgetPasswordCountdownTextView,
                    mbForgetPasswordImageView, mbForgetPasswordLine, mbForgetPasswordOtpResendButton,
                    mbForgetPasswordOtpResendTextView, mbForgetWrongingImageView,
                    mbForgetWrongingRelativeLayout, mbForgetWrongingTextView, mbSendTopTextview,
                    mbSmsOtpVerifyEditText1, mbSmsOtpVerifyEditText2, mbSmsOtpVerifyEditText3,
                    mbSmsOtpVerifyEditText4, mbSmsOtpVerifyEditText5, mbSmsOtpVerifyEditText6,
                    mbUserTextview);
        }
        // id holds the last id tried. For example, if only mb_forget_password_line is absent, the
        // six earlier lookups succeed, the seventh fails, and the message names that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
