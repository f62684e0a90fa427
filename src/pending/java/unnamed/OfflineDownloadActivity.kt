/*
 * Base activity for offline-download screens that sets up a shared download manager in
 * DownloadViewModel on first creation. It then observes wifi status, device-download management
 * results and token refresh results, and opens dialogs or navigates in response. ApiResult values
 * go through handleResultState, which shows or hides one lazily built loading dialog and sends
 * failures to a caller callback or to an error dialog. The error, removal and full-storage dialog
 * helpers skip showing when a fragment with their tag already exists. Permission results are
 * matched against a stored request code and callback, and both are cleared after one delivery.
 */
package unnamed

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import com.misazo.player.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class OfflineDownloadActivity : BaseTvActivity(), AlertListenerProvider {

    /**
     * Resolved through Koin on first access, not at construction.
     */
    val navigationHandler: AppNavigator by inject<AppNavigator>()

    val downloadViewModel: DownloadViewModel by viewModel<DownloadViewModel>()

    val baseViewModel: BaseViewModel by viewModel<BaseViewModel>()

    /**
     * Computed once, on first access, from the offline-download feature toggle, so later toggle
     * changes are not seen by this instance.
     */
    val isEnableOfflineDownload: Boolean by lazy {
        isOfflineDownloadFlagEnabled()
    }

    /**
     * Pairs with onPermissionResult: onRequestPermissionsResult acts only when a result's code
     * equals this value, and then sets both back to null.
     */
    private var currentRequestCode: Int? = null

    /**
     * Built on the first showLoading and set back to null by hideLoading, so each show after a
     * hide builds a new dialog.
     */
    private var loadingDialog: AlertDialog? = null

    /**
     * Passed to each new ErrorDialogFragment and put onto an existing one found by tag;
     * clearListener sets it to null.
     */
    var errorListener: ErrorDialogFragmentListener? = null

    private var onPermissionResult: ((Boolean) -> Unit)? = null

    fun clearListener() {
        errorListener = null
    }

    /**
     * Picks the fallback banner by connectivity. With internet, the failure is reported as a
     * connection problem on the service side with a Cancel button. Without internet, the banner
     * asks the user to check their connection, with an OK button.
     */
    fun getCommonErrorData(): MessageBanner {
        return if (Utils.isInternetAvailable(this)) {
            MessageBanner(
                ctaPair = CtaPair(DeepLink(getString(R.string.cancel), "")),
                customMsg = getString(R.string.notified_our_team),
                title = getString(R.string.cannot_connect)
            )
        } else {
            MessageBanner(
                ctaPair = CtaPair(DeepLink(getString(R.string.OK), "")),
                title = getString(R.string.no_internet_connection),
                customMsg = getString(R.string.check_your_internet)
            )
        }
    }

    fun handleDeviceDownloadDeeplink() {
        // Results posted on manageDeviceDownload are handled by onManageDeviceDownloadState, which
        // opens the management web view on success.
        downloadViewModel.getXdToken()
    }

    /**
     * Maps one ApiResult to UI changes. Empty counts as in progress and shows the loading dialog.
     * Success and Error hide it and call onCallFinished before the callback for that result, and
     * null is ignored. For example, an Error whose errorModel body carries no error banner falls
     * back to getCommonErrorData, and with onFailed left null that banner goes to showErrorDialog.
     */
    fun <T> handleResultState(
        resultState: ApiResult<T>?,
        onCallFinished: (() -> Unit)? = null,
        onFailed: ((MessageBanner) -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = null
    ) {
        when (resultState) {
            is ApiResult.Success -> {
                hideLoading()
                onCallFinished?.invoke()
                onSuccess?.invoke(resultState.response)
            }

            is ApiResult.Empty -> {
                showLoading()
            }

            is ApiResult.Error -> {
                hideLoading()
                onCallFinished?.invoke()
                val errorData = resultState.errorModel.body?.error ?: getCommonErrorData()
                if (onFailed == null) {
                    showErrorDialog(errorData)
                } else {
                    onFailed(errorData)
                }
            }

            null -> {
            }
        }
    }

    fun showErrorDialog(errorData: MessageBanner?) {

        // A fragment transaction after the state is saved would throw, so the call is dropped
        // instead; a null banner is dropped too.
        if (errorData == null || isFinishing || isDestroyed || supportFragmentManager.isStateSaved) {
            return
        }

        val fm = supportFragmentManager
        val fragmentTag = ErrorDialogFragment.ARGUMENT_KEY

        // If a dialog with this tag is already added, only its listener is replaced with the
        // current errorListener, so repeated errors do not stack dialogs.
        val existing = fm.findFragmentByTag(fragmentTag) as? ErrorDialogFragment
        if (existing != null) {
            existing.listener = errorListener
            return
        }

        ErrorDialogFragment(errorData, errorListener)
            .show(fm, fragmentTag)
    }

    /**
     * The dialog cannot be cancelled by the back key or by touching outside it, and the
     * transparent window background leaves only the progress layout visible.
     */
    private fun createLoadingDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this).apply {
            setView(R.layout.progress_dialog_view)
            setCancelable(false)
        }
        return builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    fun showLoading() {
        if (!isFinishing && !isDestroyed) {
            if (loadingDialog == null) {
                loadingDialog = createLoadingDialog()
            }
            if (loadingDialog?.isShowing == false) {
                loadingDialog?.show()
            }
        }
    }

    /**
     * The reference is set to null even when the dialog is not showing or the activity is
     * destroyed, so the next showLoading builds a new one. A failed dismiss is logged rather than
     * thrown.
     */
    fun hideLoading() {
        loadingDialog?.let {
            if (!isDestroyed && it.isShowing) {
                try {
                    it.dismiss()
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
            loadingDialog = null
        }
    }

    /**
     * Shows the dialog without checking the tag or the activity state. The lambdas are wrapped by
     * AlertCallbackAdapter, and any lambda left null makes that button do nothing.
     */
    fun openCommonAlertDialog(
        model: ErrorDialogFragment2.AlertInfo,
        canCancelable: Boolean = false,
        onClickPrimaryButton: (() -> Unit)? = null,
        onClickSecondaryButton: (() -> Unit)? = null,
        onClickTertiaryButton: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        val dialog = ErrorDialogFragment2(
            alertInfo = model,
            alertListener = AlertCallbackAdapter(
                onDismiss = onDismiss,
                onClickPrimary = onClickPrimaryButton,
                onClickSecondary = onClickSecondaryButton,
                onClickTertiary = onClickTertiaryButton
            ),
            canCancelable = canCancelable
        )
        dialog.show(supportFragmentManager, ErrorDialogFragment2.ARGUMENT_KEY)
    }

    /**
     * Adapts optional lambdas to AlertListener; the external-link callback has no lambda and does
     * nothing.
     */
    private class AlertCallbackAdapter(
        private val onClickPrimary: (() -> Unit)?,
        private val onClickSecondary: (() -> Unit)?,
        private val onClickTertiary: (() -> Unit)?,
        private val onDismiss: (() -> Unit)?
    ) : AlertListener {

        override fun onClickPrimaryButton() {
            onClickPrimary?.invoke()
        }

        override fun onClickSecondaryButton() {
            onClickSecondary?.invoke()
        }

        override fun onClickTertiaryButton() {
            onClickTertiary?.invoke()
        }

        override fun onClickExternalLink() {
        }

        override fun onDialogDismiss() {
            onDismiss?.invoke()
        }

    }

    /**
     * Only the top system-bar inset becomes top padding. Returning CONSUMED stops the insets from
     * being passed further down the view tree.
     */
    fun setToolbarPadding(toolbar: View) {
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top)
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Pads all four sides by the system-bar insets, so the content stays clear of the status and
     * navigation bars.
     */
    fun setMainLayoutPadding(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Goes through showErrorDialog, so the same state checks and tag check apply, and
     * errorListener receives the button clicks.
     */
    fun showSettingWIFIDialog() {
        showErrorDialog(
            MessageBanner(
                title = getString(R.string.offline_download_check_wifi_title),
                customMsg = getString(R.string.offline_download_check_wifi_message),
                ctaPair = CtaPair(
                    DeepLink(
                        getString(R.string.offline_download_check_wifi_button_setting),
                        deeplink = ""
                    ),
                    DeepLink(
                        getString(R.string.offline_download_check_wifi_button_close),
                        ""
                    )
                )
            )
        )
    }

    fun showLoginDialog() {
        showErrorDialog(
            MessageBanner(
                title = getString(R.string.dialog_login_title),
                customMsg = getString(R.string.dialog_login_detail),
                ctaPair = CtaPair(
                    DeepLink(getString(R.string.login), deeplink = ""),
                    DeepLink(getString(R.string.dialog_not_interested), "")
                )
            )
        )
    }

    fun showUpgradePackageDialog() {
        showErrorDialog(
            MessageBanner(
                title = getString(R.string.upgrade_to_content),
                customMsg = getString(R.string.subscription_monomax),
                ctaPair = CtaPair(
                    DeepLink(
                        getString(R.string.upgrade),
                        ""
                    ),
                    DeepLink(getString(R.string.dialog_not_interested), "")
                )
            )
        )
    }

    /**
     * amount fills the delete_x_items format argument; the default of 1 is used for a single item.
     * The method returns without showing if any fragment already holds the ErrorDialogFragment2
     * tag, including one added by openCommonAlertDialog or openFullStorageDialog.
     */
    fun openRemoveContentDialog(
        amount: Int = 1,
        onClick: () -> Unit
    ) {
        // ป้องกันการเปิด dialog ถ้ากิจกรรมถูกปิดหรือ fragment manager บันทึกสถานะไว้แล้ว
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) {
            return
        }

        val fm = supportFragmentManager
        val fragmentTag = ErrorDialogFragment2.ARGUMENT_KEY
        if (fm.findFragmentByTag(fragmentTag) != null) return
        // Create and show the dialog
        val dialog = ErrorDialogFragment2(
            alertInfo = ErrorDialogFragment2.AlertInfo(
                title = resources.getString(R.string.offline_download_bottomsheet_button_delete_downloaded),
                primaryButtonTitle = resources.getString(R.string.delete_x_items,amount),
                secondaryButtonTitle = resources.getString(R.string.cancel)
            ),
            alertListener = RemoveContentCallbackAdapter(onClick),
        )
        dialog.show(fm, fragmentTag)
    }

    /**
     * Only the primary button runs onClick, so cancelling or dismissing the dialog runs nothing.
     */
    private class RemoveContentCallbackAdapter(private val onClick: () -> Unit) : AlertListener {
        override fun onClickPrimaryButton() {
            onClick()
        }

        override fun onClickSecondaryButton() {
        }

        override fun onClickTertiaryButton() {
        }

        override fun onClickExternalLink() {
        }

        override fun onDialogDismiss() {
        }
    }

    /**
     * Uses the same state checks and shared tag as openRemoveContentDialog, so only one of these
     * two dialogs can be added at a time.
     */
    fun openFullStorageDialog() {
        // ป้องกันการเปิด dialog ถ้ากิจกรรมถูกปิดหรือ fragment manager บันทึกสถานะไว้แล้ว
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) {
            return
        }

        val fm = supportFragmentManager
        val fragmentTag = ErrorDialogFragment2.ARGUMENT_KEY
        if (fm.findFragmentByTag(fragmentTag) != null) return

        // Create and show the dialog
        val dialog = ErrorDialogFragment2(
            alertInfo = ErrorDialogFragment2.AlertInfo(
                title = getString(R.string.insufficient_storage),
                message = getString(R.string.check_storage_space_message),
                primaryButtonTitle = resources.getString(R.string.manage_content),
                secondaryButtonTitle = resources.getString(R.string.cancel)
            ),
            alertListener = object : AlertListener {
                override fun onClickPrimaryButton() {
                    // The primary button navigates to the download page so the user can free
                    // space.
                    navigationHandler.toProductDownload(this@OfflineDownloadActivity)
                }

                override fun onClickSecondaryButton() {
                }

                override fun onClickTertiaryButton() {
                }

                override fun onClickExternalLink() {
                }

                override fun onDialogDismiss() {
                    // Every dismissal is reported to the view model, whichever button closed the
                    // dialog.
                    downloadViewModel.onDialogDismiss()
                }
            }
        )
        dialog.show(fm, fragmentTag)
    }

    /**
     * True only while the lifecycle is in RESUMED, so it is false after onPause even though the
     * activity is still alive.
     */
    fun isActivityResumed(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /**
     * Observers are bound to this activity's lifecycle, so they stop on destroy and each new
     * instance registers its own.
     */
    private fun observeDownloadViewModel() {
        downloadViewModel.wifiStatus.observe(this) { onWifiStatusChanged(it) }
        downloadViewModel.manageDeviceDownload.observe(this) { onManageDeviceDownloadState(it) }
        baseViewModel.refreshTokenState.observe(this) { openEmergencyPageIfNeeded(it) }
    }

    /**
     * Manager setup runs only while the view model has no manager. A view model kept across
     * recreation therefore skips that block, and the new instance only registers observers again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentRegistry.getInstance().injectActivity(this)
        val viewModel = downloadViewModel
        if (viewModel.downloadManager == null) {
            // The manager is requested for the current user id.
            val manager = DownloadManagerProvider.getDownloadManager(viewModel.context, AppConstants.getUserId())
            viewModel.downloadManager = manager
            val isWifiOnly = viewModel.downloadSettings.isWifiOnly()
            // 2 limits downloads to unmetered networks, 1 allows any network
            manager.f(pme(if (isWifiOnly) 2 else 1))
            // wifiOnlyState is set to the stored setting, which is the same value used to pick the
            // network mode just above.
            viewModel.wifiOnlyState.value = isWifiOnly
            manager.e()
            manager.e.add(viewModel.downloadListener)
            viewModel.startDownloadObserver()
        }
        observeDownloadViewModel()
    }

    override fun onDestroy() {
        // Dismisses the loading dialog before destruction so its window does not outlive the
        // activity.
        hideLoading()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first entry of grantResults decides the outcome, and an empty array, as on a
        // cancelled request, counts as denied. The callback and the code are cleared afterwards,
        // so a later result with the same code is ignored.
        if (currentRequestCode != null && requestCode == currentRequestCode) {
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            onPermissionResult?.invoke(granted)
            onPermissionResult = null
            currentRequestCode = null
        }
    }

    override fun onRestart() {
        super.onRestart()
        Logger.d("")
        // Each return from the stopped state asks for a token refresh, and refreshTokenState
        // values are handled by openEmergencyPageIfNeeded.
        baseViewModel.onRefreshTokenAsync()
    }

    /**
     * Returns null for every tag; subclasses can override it because the class is open.
     */
    override fun provideAlertListener(tag: String): AlertListener? {
        return null
    }

    companion object {
        private fun isOfflineDownloadFlagEnabled(): Boolean {
            return UnleashContextManager.isFeatureEnabled(FeatureToggle.OFFLINE_DOWNLOAD)
        }

        /**
         * A null result or a missing token becomes an empty string, which String.format inserts
         * into the manage path, so the web view still opens.
         */
        private fun OfflineDownloadActivity.openManageDeviceDownload(result: DataHolder2?) {
            val token = result?.data?.token.orEmpty()
            val routePath = AppConstants.OFFLINE_DOWNLOAD_MANAGE_PATH
            val formattedPath = String.format(routePath, token)

            navigationHandler.toWebView(
                this, formattedPath, getString(R.string.manage_device_download)
            )
        }

        private fun OfflineDownloadActivity.openEmergencyPageIfNeeded(apiResult: ApiResult<*>?) {
            if (apiResult is ApiResult.Success<*>) {
                // The Success payload is cast to RemoteConfig, and only emergencyMode equal to
                // true navigates, so a null config or a null flag does nothing.
                val remoteConfig = apiResult.response as RemoteConfig?

                if (remoteConfig?.emergencyMode == true) {
                    navigationHandler.toEmergencyPage(this)
                }
            }
        }

        private fun OfflineDownloadActivity.onWifiStatusChanged(isConnect: Boolean) {
            Logger.d("$isConnect")
            // Only a connected status while the activity is resumed opens the full-storage dialog;
            // any other case is only logged.
            if (isConnect && isActivityResumed()) {
                openFullStorageDialog()
            }
        }

        private fun OfflineDownloadActivity.onManageDeviceDownloadState(apiResult: ApiResult<DataHolder2>?) {
            // Loading, errors and the fallback banner are handled by handleResultState, and only
            // success opens the management web view.
            handleResultState(apiResult, onSuccess = { openManageDeviceDownload(it) })
        }
    }
}
