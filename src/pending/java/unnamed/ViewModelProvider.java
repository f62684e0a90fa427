/*
 * Factory function that builds a ViewModel for a StreamErrorDialog from the dialog's context, the
 * value of its navigation helper and the dialog itself.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function0;

public final class ViewModelProvider implements Function0 {
    public final StreamErrorDialog fragment;

    public ViewModelProvider(StreamErrorDialog fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        String tag = StreamErrorDialog.TAG;
        StreamErrorDialog fragment = this.fragment;
        // requireContext throws if the dialog is not attached, so invoke must run while it is
        // attached.
        Context requireActivity = fragment.requireContext();
        byte[] label = new byte[]{};
        StreamErrorDialog.decryptInPlace(label, new byte[]{});
        new String(label, StandardCharsets.UTF_8).intern();
        // getClass serves as a null check on the context before it is passed to the ViewModel.
        requireActivity.getClass();
        return new ViewModel(requireActivity, (NavigationHelper) fragment.navigationHelper.getValue(), fragment);
    }
}
