/*
 * Opens a link when a view in the error dialog is clicked. It takes the AppNavigator from the
 * fragment's viewModel holder and the fragment's context, and passes them to AppNavigator.openLink
 * with the link from the LabeledLink.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class LinkClickListener
implements View.OnClickListener {
    public final ErrorDialogFragment fragment;
    public final LabeledLink linkSource;

    public LinkClickListener(ErrorDialogFragment errorDialogFragment, LabeledLink labeledLink) {
        this.fragment = errorDialogFragment;
        this.linkSource = labeledLink;
    }

    @Override
    public final void onClick(View view) {
        ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;
        ErrorDialogFragment errorDialogFragment = this.fragment;
        AppNavigator value = (AppNavigator) errorDialogFragment.viewModel.getValue();
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        Context context = errorDialogFragment.requireContext();
        byte[] bytes = {};
        ErrorDialogFragment.decodeBytes(bytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        String link = this.linkSource.getLink();
        // A null link is passed on as an empty string.
        AppNavigator.openLink(value, context, link == null ? "" : link);
    }
}
