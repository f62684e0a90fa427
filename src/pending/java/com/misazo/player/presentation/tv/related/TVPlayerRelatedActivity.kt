package com.misazo.player.presentation.tv.related

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.leanback.widget.VerticalGridView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityTvRelatedBinding
import unnamed.BaseActivity
import unnamed.RelatedItemList
import unnamed.RelatedPlayer
import unnamed.RelatedRepository
import unnamed.RelatedViewModel
import unnamed.StateValue

class TVPlayerRelatedActivity : BaseActivity() {

    private val viewModel: RelatedViewModel by viewModel()

    private lateinit var binding: ActivityTvRelatedBinding
    private var relatedGrid: VerticalGridView? = null

    private var mainAdapter: RelatedPlayer? = null
    private var adapter: RelatedItemList? = null
    private var gridPresenter: RelatedItemList? = null
    private val repository: RelatedRepository by inject()

    /**
     * Reads the launching intent's position on demand, so it is only valid once the activity has
     * an intent; a missing intent or extra yields 0.
     */
    private val positionState: StateValue<Long> = StateValue { intent?.getLongExtra(EXTRA_POSITION, 0L) ?: 0L }
    private val errorTitle = mutableStateOf("")
    private var relatedVideoId by mutableStateOf("")
    /**
     * Selection and focus are kept as separate states so moving focus does not change the selected
     * item.
     */
    private val selectedItemState = mutableStateOf<RelatedVideoItem?>(null)
    private val focusedItemState = mutableStateOf<RelatedVideoItem?>(null)
    private val descriptionData = mutableStateOf<RelatedVideoDescription?>(null)
    private val progressState = mutableStateOf<ScalePwpProgress?>(null)

    companion object {
        fun requestGridFocus(activity: TVPlayerRelatedActivity) {
            // Goes through the view binding rather than relatedGrid, so it throws if called before
            // binding is initialised, even when relatedGrid is null.
            activity.binding.relatedGrid.requestFocus()
        }
    }

}
