/*
 * Shows an inbox on a TV screen. onCreate inflates a layout and checks five child views by id.
 * Only if all are found does it build InboxBinding, fill two ComposeViews with TitleContent and
 * GridContent, and set up a leanback VerticalGridView. That grid shows ListObjectAdapter items
 * through an InboxPresenter, which gets the view model and the injected helper. InboxObserver is
 * then started in lifecycleScope. If any lookup fails, the name of the missing id is sent to
 * ErrorReporter and no content is set.
 */
package com.misazo.setting.presentation.tv.inbox

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity
import unnamed.ErrorReporter
import unnamed.GridContent
import unnamed.InboxBinding
import unnamed.InboxObserver
import unnamed.InboxPresenter
import unnamed.InboxViewModel
import unnamed.ListObjectAdapter
import unnamed.NavigateTVHelper
import unnamed.TitleContent

class TVInboxActivity : BaseActivity() {

    /**
     * These lateinit fields are assigned only on the success path of onCreate, so reading them
     * after a failed lookup throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InboxBinding
    lateinit var gridView: VerticalGridView
    lateinit var inboxAdapter: ListObjectAdapter
    val viewModel: InboxViewModel by viewModel()
    /**
     * Resolved lazily from Koin the first time it is read, which happens when the presenter is
     * built.
     */
    private val deviceRepository: NavigateTVHelper by inject()

    // Compose state holders shared with the composed content
    val flagState = mutableStateOf(false)
    val textState = mutableStateOf("")
    val secondaryTextState = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and make sure every required child view is present
        val view = layoutInflater.inflate(2131624014, null, false)
        // missingId is always set to the id about to be checked, so the final report names the
        // first view not found. For example, if the grid lookup fails, it holds 2131428075.
        var missingId = 2131427798
        val composeViewButton = ViewBindings.findChildViewById<ComposeView>(view, 2131427798)
        if (composeViewButton != null) {
            missingId = 2131427896
            val composeViewList = ViewBindings.findChildViewById<ComposeView>(view, 2131427896)
            if (composeViewList != null) {
                missingId = 2131428075
                val verticalGridView = ViewBindings.findChildViewById<VerticalGridView>(view, 2131428075)
                if (verticalGridView != null) {
                    missingId = 2131428076
                    // The LinearLayout and the text view are only checked for presence; neither is
                    // kept in the binding.
                    if (ViewBindings.findChildViewById<LinearLayout>(view, 2131428076) != null) {
                        missingId = 2131428077
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131428077) != null) {
                            // The cast requires the inflated root to be a RelativeLayout;
                            // otherwise it throws ClassCastException.
                            val layout = view as RelativeLayout
                            binding = InboxBinding(layout, composeViewButton, composeViewList, verticalGridView)
                            setContentView(layout)

                            binding.composeViewButton.apply {
                                // The composition is disposed when the view tree's lifecycle owner
                                // is destroyed, not when the view detaches from its window.
                                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                                setContent {
                                    TitleContent(context = this@TVInboxActivity)
                                }
                            }

                            binding.composeViewList.apply {
                                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                                setContent {
                                    GridContent(context = this@TVInboxActivity)
                                }
                            }

                            gridView = binding.verticalGridView
                            // The focused row is held at 30 percent of the height plus the pixel
                            // offset, while both edges of the list stay aligned to the window at
                            // its ends.
                            gridView.windowAlignment = BaseGridView.WINDOW_ALIGN_BOTH_EDGE
                            gridView.windowAlignmentOffset = resources.getDimensionPixelSize(2131165401)
                            gridView.windowAlignmentOffsetPercent = 30f
                            gridView.verticalSpacing = resources.getDimensionPixelSize(2131165441)
                            // With clipping off, children can draw beyond the grid's bounds and
                            // padding.
                            gridView.clipChildren = false
                            gridView.clipToPadding = false

                            // The adapter is assigned before the observer starts, so the observer
                            // never sees the field uninitialized.
                            inboxAdapter = ListObjectAdapter(InboxPresenter(this, viewModel, deviceRepository))
                            gridView.adapter = ItemBridgeAdapter(inboxAdapter)

                            // The coroutine is cancelled when the activity's lifecycle reaches
                            // destroyed.
                            lifecycleScope.launch {
                                InboxObserver(this@TVInboxActivity)
                            }
                            // Returning here skips the error report below.
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the numeric id into its
        // package:type/entry name.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        // The guard is needed because the failure path of onCreate never assigns inboxAdapter.
        if (::inboxAdapter.isInitialized) {
            inboxAdapter.clear()
        }
        super.onDestroy()
    }

}
