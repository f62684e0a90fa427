/*
 * Zero-argument callback that reports the stored value to an optional listener and then dismisses
 * the consent dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
	public final ConsentDialogFragment dialog;

	public final String value;

	public final ResultListener callback;

	public DismissDialogAction(ConsentDialogFragment consentDialogFragment, String selectedValue, ResultListener listener) {
		dialog = consentDialogFragment;
		value = selectedValue;
		callback = listener;
	}

	@Override
	public final Object invoke() {
		ResultListener listener = callback;
		// A null listener is skipped, but the dialog is still dismissed.
		if (listener != null) {
			listener.onResult(value);
		}
		dialog.dismiss();
		return NoResult.INSTANCE;
	}
}
