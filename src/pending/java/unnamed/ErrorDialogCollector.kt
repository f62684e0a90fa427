/*
 * Shows the player error dialog, returning early when the activity is finishing, destroyed or has
 * saved its fragment state. A dialog already registered under the shared tag is reused with a new
 * listener; otherwise a new one is shown under that tag.
 */
package unnamed

internal object ErrorDialogCollector {
    fun showPlayerDialog(
        activity: OfflineDownloadActivity,
        viewModel: LiveTVViewModel,
        messageBanner: MessageBanner,
    ) {
        if (activity.isFinishing || activity.isDestroyed) return
        // DialogFragment.show commits a transaction, which throws once state is saved, so the
        // dialog is skipped instead.
        if (activity.supportFragmentManager.isStateSaved) return

        val listener = ErrorDialogListener(viewModel)
        val errorDialog: ErrorDialogFragment?
        val frgManager = activity.supportFragmentManager
        val tag = ErrorDialogFragment.ARGUMENT_KEY
        val dialog = frgManager.findFragmentByTag(tag)

        errorDialog = dialog as? ErrorDialogFragment
        errorDialog?.let {
            // Reuse the dialog that is already shown and only rebind its listener
            it.listener = listener
        } ?: ErrorDialogFragment(messageBanner, listener).show(frgManager, tag)
    }

    fun ignoreErrorState(e: WrappedFailure) {

    }
}
