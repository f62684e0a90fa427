/*
 * Observes the account view model's profile state flow and renders each emitted state into the
 * package settings fragment. invokeSuspend hands every emission to ProfileStateCollector, which
 * shows the progress bar while loading. On success it fills the profile text views and binds the
 * package grid and add-on list. On failure it either logs the user out or shows an error dialog.
 * Every UI update after a result reads views held by the fragment, and only goes ahead while the
 * fragment is added and its activity is neither finishing nor destroyed.
 */
package unnamed

import android.view.View
import androidx.leanback.widget.ItemBridgeAdapter
import com.misazo.player.R
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class AccountInfoObserveSuspend(private val fragment: PackageFragment) : SuspendLambdaBase(2) {
    /**
     * Suspends for as long as the flow keeps emitting; each value is processed in order by one
     * collector bound to the same fragment.
     */
    suspend fun invokeSuspend() {
        val flow = fragment.accountViewModel.value.stateFlow
        val collector = ProfileStateCollector(fragment)
        flow.collect(collector)
    }

    class ProfileStateCollector(
        private val fragment: PackageFragment
    ) : FlowCollector<Resource<CustomerProfile>> {
        /**
         * Handles Success, Failure and Loading; any other Resource subtype falls through to
         * ErrorThrower.unsupported().
         */
        override suspend fun emit(value: Resource<CustomerProfile>) {
            val log = AppLogger.Companion
            val obj = value
            log.log("Profile =====> $obj")
            if (value is Resource.Success) {
                val response = value.response
                // A Success with a null response returns early without hiding the progress bar.
                if (response != null) {
                    val progress = fragment.mLoadingProgressBar
                    // The progress bar is hidden before the lifecycle checks, so it is cleared
                    // even when the rest of the update is skipped.
                    progress.visibility = View.GONE
                    val log2 = AppLogger.Companion
                    log2.log("Profile response  =====> $response")
                    // Stops here if the fragment is detached or its activity is finishing or
                    // destroyed, so no view or requireActivity() call runs against a dead screen.
                    if (!fragment.isAdded) return
                    val act1 = fragment.activity
                    if (act1 != null && act1.isFinishing) return
                    val act2 = fragment.activity
                    if (act2 != null && act2.isDestroyed) return
                    val usernameView = fragment.mUsernameTextView
                    usernameView.text = response.username
                    val fullNameView = fragment.mFullNameTextView
                    val fullName = response.fullName
                    // Both an empty and a null full name show as "-"; mobile, below, is assigned
                    // as is with no placeholder.
                    val text = if (fullName == "" || fullName == null) "-" else fullName
                    fullNameView.text = text
                    val mobileView = fragment.mMobileTextView
                    mobileView.text = response.mobile
                    val emailView = fragment.mEmailTextView
                    // The email gets the same "-" fallback for empty or null.
                    val str = if (response.email == "") "-" else response.email ?: "-"
                    emailView.text = str
                    // Builds one row whose item adapter holds the registered packages and is sized
                    // from the poster card dimensions.
                    val objectAdapter = ItemAdapter(PackageRowPresenter())
                    val presenter = PackagePresenter(
                        fragment,
                        fragment.requireActivity(),
                        fragment.requireActivity(),
                        fragment.resources.getDimensionPixelSize(R.dimen.tv_setting_package_poster_card_width),
                        fragment.resources.getDimensionPixelSize(R.dimen.tv_setting_package_poster_card_height)
                    )
                    val packagePresenter = ItemAdapter(presenter)
                    val sb = StringBuilder()
                    sb.append("profile element registers size : ")
                    val size = response.packageRegisters?.size
                    sb.append(size?.toString() ?: "null")
                    log2.log(sb.toString())
                    val packageRegisters = response.packageRegisters
                    // An empty but non-null list adds the "notPackage" marker item; a null list
                    // adds nothing, and null entries in a non-empty list are skipped. For example,
                    // [a, null, b] yields items a and b.
                    if (packageRegisters != null && packageRegisters.isEmpty()) {
                        packagePresenter.add("notPackage")
                    } else {
                        val packageRegisters2 = response.packageRegisters
                        if (packageRegisters2 != null) {
                            for (next in packageRegisters2) {
                                if (next != null) {
                                    packagePresenter.add(next)
                                }
                            }
                        }
                    }
                    // The currently registered package, if any, is appended after the
                    // registered-package entries.
                    val registered = response.packageRegistered
                    if (registered != null) {
                        packagePresenter.add(registered)
                    }
                    objectAdapter.add(PackageRegisterRow(packagePresenter))
                    val bridgeAdapter = ItemBridgeAdapter(objectAdapter)
                    val verticalGridView = fragment.mPackageVerticalGridView
                    verticalGridView.adapter = bridgeAdapter
                    // When add-on packages exist, the add-on label is hidden and the list is
                    // shown; when they are null, only the label is made visible.
                    val extraPackages = response.extraPackages
                    if (extraPackages != null) {
                        val addOnPackageTextView = fragment.mAddOnPackageTextView
                        addOnPackageTextView.visibility = View.GONE
                        val addOnPackageRecyclerView = fragment.mAddOnPackageRecyclerView
                        addOnPackageRecyclerView.visibility = View.VISIBLE
                        val packageRegisteredRecycle = fragment.mAddOnPackageRecyclerView
                        val act = fragment.requireActivity()
                        val extraPackages2 = response.extraPackages
                        val adapter = PackageListAdapter()
                        adapter.setActivity(act)
                        adapter.setPackages(extraPackages2)
                        adapter.setType("AddonPackage")
                        packageRegisteredRecycle.adapter = adapter
                        return
                    }
                    val addOnPackageTextView = fragment.mAddOnPackageTextView
                    addOnPackageTextView.visibility = View.VISIBLE
                    return
                }
                return
            }
            if (value is Resource.Failure) {
                val errorModel = value.errorModel
                val progress = fragment.mLoadingProgressBar
                progress.visibility = View.GONE
                if (!fragment.isAdded) return
                val act1 = fragment.activity
                if (act1 != null && act1.isFinishing) return
                val act2 = fragment.activity
                if (act2 != null && act2.isDestroyed) return
                // An error code of 401 or 403 leads to logout. Any other code, or no error body at
                // all, leads to the dialog. For example, code 500 shows the dialog and 403 logs
                // out.
                var apiError = errorModel.body?.error
                if (apiError?.code != 401 && apiError?.code != 403) {
                    // With no error body, a default error is built from string resources, with a
                    // back call-to-action so the dialog still has an action.
                    if (apiError == null) {
                        val defaultAction = CallToAction("", "exampleapp://back")
                        apiError = ApiError(
                            0,
                            "${fragment.getString(R.string.substitute_default_service_err_msg)}",
                            "${fragment.getString(R.string.substitute_view_err_message_title)}",
                            null,
                            null,
                            CtaPair(defaultAction, null),
                            24,
                            null
                        )
                    }
                    // The dialog is added through the parent fragment manager under its class
                    // simple name as the tag.
                    val dialog = ComposeDialogFragment(null, true, apiError, null, 9)
                    val fm = fragment.parentFragmentManager
                    val trans = FragmentTransactions.begin(fm, fm)
                    trans.doAddOp(0, dialog, ComposeDialogFragment::class.java.simpleName, 1)
                    trans.m(true, true)
                } else {
                    val navigator = fragment.navigator.value
                    navigator.navigateToTVLogOut(fragment.requireActivity())
                }
                return
            }
            if (value is Resource.Loading) {
                val progress = fragment.mLoadingProgressBar
                progress.visibility = View.VISIBLE
                val progress2 = fragment.mLoadingProgressBar
                // Only starts a view animation; the bar stays visible until a later Success or
                // Failure hides it.
                progress2.animate()
                return
            }
            ErrorThrower.unsupported()
        }
    }
}
