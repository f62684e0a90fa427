/*
 * Reacts to each purchase result from the activity's view model inside the activity's
 * repeatOnLifecycle block. A success returns a RESULT_OK intent with purchase flags to the caller,
 * clears the view model's selection and finishes the activity. A failure shows an error dialog
 * built from the error body, with a callback holding the activity and its purchase token. Empty
 * and other results are ignored.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.misazo.player.R
import com.misazo.product.presentation.tv.fasttrack.TVFastTrackOptionActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun observeViewModelCoroutine(activity: TVFastTrackOptionActivity) {
        with(activity) {
            this.repeatOnLifecycle {
                // collectLatest cancels the handling of a previous result if a new one arrives
                // first, and it returns only if the flow completes.
                viewModel.purchaseResult.collectLatest {
                    val response = it
                    when(response) {
                        is Result2.Success -> {
                            Logger.debug("Open google pay flow purchased ===> Success")
                            // With no selected option the safe call yields null, so isUnlimited is
                            // false.
                            val isUnlimited:Boolean = viewModel.selectedOption?.sku == "unlimit_fasttrack"
                            val intent = Intent().apply {
                                putExtra("EXTRA_IS_SUCCESS", true)
                                putExtra("EXTRA_IS_UNLIMITED", isUnlimited)
                                putExtra("EXTRA_EPISODE_TITLE", episodeTitle.value)
                            }
                            setResult(Activity.RESULT_OK, intent)
                            // Both the field and its state holder are cleared, so observers of
                            // selectedOptionState also see no selection.
                            viewModel.selectedOption = null
                            viewModel.selectedOptionState.value = null
                            finish()
                        }
                        is Result2.Failure -> {
                            val apiNotice = response.errorModel.body?.error
                            val purchaseToken = activity.purchaseToken
                            // Returns from this result's lambda only, and collection goes on.
                            if (isFinishing || isDestroyed) return@collectLatest

                            val dialog = ComposeDialogFragment(
                                listener = ApiNotice(
                                    code = apiNotice?.code,
                                    message = apiNotice?.message,
                                    title = apiNotice?.title,
                                    buttons = CtaPair(
                                        DeepLinkItem(getString(R.string.try_again), ""),
                                        DeepLinkItem(getString(R.string.dismiss), "")
                                    ),
                                ),
                                onResultCallback = TVErrorDialogCallback(activity, purchaseToken)
                            )
                            // commitAllowingStateLoss adds the dialog even after state is saved,
                            // at the cost that it can be missing after a restore.
                            supportFragmentManager.beginTransaction()
                                .add(dialog, "TVErrorAlertDialog")
                                .commitAllowingStateLoss()
                        }
                        is Result2.Empty -> { }
                        else -> { }
                    }
                }
                // Reaching here means purchaseResult completed, and error() then throws
                // IllegalStateException.
                error("SharedFlow never completes, this call should never return.")
            }
        }
    }
