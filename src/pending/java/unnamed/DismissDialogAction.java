package unnamed;

public final class DismissDialogAction implements NoArgFunction {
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
		if (listener != null) {
			listener.onResult(value);
		}
		dialog.dismiss();
		return NoResult.INSTANCE;
	}
}
