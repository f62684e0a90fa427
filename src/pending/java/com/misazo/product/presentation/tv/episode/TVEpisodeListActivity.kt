/*
 * Displays a TV episode list in a Leanback vertical grid placed between two Compose areas.
 * onCreate inflates the binding, sets the Compose content, configures the grid and its adapter,
 * asks the view model to load episodes for the id taken from the launching intent, and then starts
 * observing the view model's state. Pressing back, up or down on the D-pad ends the screen, as
 * does an activity started through the result launcher that returns a finish flag. Compose state
 * fields hold visibility, names, loading and error flags.
 */
package com.misazo.product.presentation.tv.episode

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridView
import androidx.leanback.widget.g
import androidx.lifecycle.lifecycleScope
import com.misazo.product.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity
import unnamed.EpisodeListBinding
import unnamed.EpisodeListViewModel
import unnamed.HeaderRowPresenter
import unnamed.ItemAdapter
import unnamed.NavigateTVHelper

class TVEpisodeListActivity : BaseActivity() {

    private lateinit var binding: EpisodeListBinding
    private lateinit var gridView: VerticalGridView
    private var adapter: ItemAdapter? = null
    private var focusRequested: Boolean = false

    private val viewModel by viewModel<EpisodeListViewModel>()
    private val sharedViewModel by inject<NavigateTVHelper>()

    /**
     * Reads the id lazily on first access, once the intent is available; a missing extra gives 0,
     * and a null intent gives null, which onCreate also turns into 0.
     */
    val episodeId by lazy { intent?.getIntExtra("EXTRA_EPISODE_ID", DEFAULT_VALUE) }
    private val selectedItems = mutableMapOf<Any, Any>()

    /**
     * These are Compose state holders, so a write to any of them recomposes the composables that
     * read it.
     */
    val episodeList = mutableStateOf(false)
    val visible = mutableStateOf(false)
    val episodeName = mutableStateOf("")
    val title = mutableStateOf("")
    val loading = mutableStateOf(false)
    val error = mutableStateOf(false)

    fun setVisibleState(isVisible: Boolean) {
        this.visible.value = isVisible
    }

    private var currentTitle: String = ""

    /**
     * This is registered as a property initializer so that registration happens before the
     * activity is started, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The activity closes only when the result is RESULT_OK and the boolean extra "finish"
            // is true; a missing extra or missing data keeps it open.
            if (result.data?.extras?.getBoolean("finish", false) == true) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EpisodeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.topCompose.apply {
            // Ties disposal of each composition to the view tree's lifecycle, so the Compose
            // content is released when the activity is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                episodeTopContent()
            }
        }

        binding.bottomCompose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                episodeBottomContent()
            }
        }

        gridView = binding.gridView
        gridView.apply {
            // The focused row is placed using the window alignment offset and the 70 percent
            // setting, and the low-edge mode governs alignment near the start of the list.
            windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
            windowAlignmentOffset = resources.getDimensionPixelSize(R.dimen.comm_92px)
            windowAlignmentOffsetPercent = 70.0f
            verticalSpacing = resources.getDimensionPixelSize(R.dimen.comm_50px)
            clipChildren = false
            clipToPadding = false
            itemAlignmentOffsetPercent = 0.0f
            setPadding(
                -90,
                resources.getDimensionPixelSize(R.dimen.comm_64px),
                resources.getDimensionPixelSize(R.dimen.comm_182px),
                resources.getDimensionPixelSize(R.dimen.comm_92px)
            )
        }

        val presenter = HeaderRowPresenter()
        adapter = ItemAdapter(presenter)
        gridView.adapter = g(adapter!!)

        viewModel.loadEpisodes(episodeId ?: 0)

        // Runs in lifecycleScope, so the observation is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.observeState()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK
            || keyCode == KeyEvent.KEYCODE_DPAD_UP
            || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
        ) {
            // The key still goes on to super.onKeyDown after finish(), so the default handling
            // runs as well.
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
