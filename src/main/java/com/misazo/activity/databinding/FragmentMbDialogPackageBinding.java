/*
 * Binds the package dialog layout, a RelativeLayout root holding a title text, a detail text and
 * OK and cancel buttons, to typed fields. Both inflate overloads inflate the layout and then pass
 * its root to bind. bind looks up the four child views by id in a fixed order and only builds an
 * instance once every one is found. A missing view causes a NullPointerException that names the
 * first id not found.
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

/**
 * 套餐弹窗布局（标题、详情 + 确认/取消按钮），对应布局文件 fragment_mb_dialog_package.xml。
 */
public final class FragmentMbDialogPackageBinding implements ViewBinding {
    /**
     * Only getRoot exposes the root, typed as RelativeLayout because bind casts the inflated root
     * to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button mbCancelButton;

    @NonNull
    public final TextView mbDialogDetailTextView;

    @NonNull
    public final TextView mbDialogTitleTextView;

    @NonNull
    public final Button mbOkButton;

    /**
     * Private, so every instance comes from bind, which calls this only after all four lookups
     * return non-null views.
     */
    private FragmentMbDialogPackageBinding(@NonNull RelativeLayout rootView,
            @NonNull Button mbCancelButton, @NonNull TextView mbDialogDetailTextView,
            @NonNull TextView mbDialogTitleTextView, @NonNull Button mbOkButton) {
        this.rootView = rootView;
        this.mbCancelButton = mbCancelButton;
        this.mbDialogDetailTextView = mbDialogDetailTextView;
        this.mbDialogTitleTextView = mbDialogTitleTextView;
        this.mbOkButton = mbOkButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMbDialogPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's layout_* attributes
        // against, so the caller must supply layout params when adding the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMbDialogPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for that container;
        // attachment is always deferred to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_mb_dialog_package, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMbDialogPackageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, skipping the return, with id still set to
        // the view that was not found.
        missingId: {
            id = R.id.mb_cancel_button;
            Button mbCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (mbCancelButton == null) {
                break missingId;
            }

            id = R.id.mb_dialog_detail_textView;
            TextView mbDialogDetailTextView = ViewBindings.findChildViewById(rootView, id);
            if (mbDialogDetailTextView == null) {
                break missingId;
            }

            id = R.id.mb_dialog_title_textView;
            TextView mbDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (mbDialogTitleTextView == null) {
                break missingId;
            }

            id = R.id.mb_ok_button;
            Button mbOkButton = ViewBindings.findChildViewById(rootView, id);
            if (mbOkButton == null) {
                break missingId;
            }

            return new FragmentMbDialogPackageBinding((RelativeLayout) rootView, mbCancelButton,
                    mbDialogDetailTextView, mbDialogTitleTextView, mbOkButton);
        }
        // If mb_cancel_button is found but mb_dialog_detail_textView is not, id holds the detail
        // id and the message ends with its full resource name of the form
        // package:id/mb_dialog_detail_textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
