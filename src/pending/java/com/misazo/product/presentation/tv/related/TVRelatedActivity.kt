/*
 * An Android TV screen that shows a Leanback vertical grid of rows between two Compose areas,
 * backed by a ProductDetailViewModel resolved lazily through Koin. onCreate inflates the binding,
 * hides the action button, sets the header and footer Compose content and configures the grid's
 * alignment, spacing and padding. It then starts two coroutines: one in the view model's scope
 * loads the selected index, and one in the activity's scope runs RelatedLoadEffect. The view
 * model's activeFlag is set to true in onResume and false in onPause, and onPause also clears
 * AppSession.cachedIndexMap.
 */
package com.misazo.product.presentation.tv.related

import android.os.Bundle
import android.view.View
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import com.misazo.player.R
import unnamed.ActivityCoroutineScopes
import unnamed.ActivityOwnerResolver
import unnamed.AppSession
import unnamed.CompositionStrategies
import unnamed.CoroutineLauncher
import unnamed.HeaderRowPresenter
import unnamed.ItemAdapter
import unnamed.KoinInjector
import unnamed.KoinViewModelFactory
import unnamed.LazyFactory
import unnamed.LazyHolder
import unnamed.LazyMode
import kotlin.Lazy as LazyValue
import unnamed.LoadSelectedIndexCoroutine
import unnamed.LocaleBaseActivity
import unnamed.MutableStateFactory
import unnamed.NavigateTVHelper
import kotlin.jvm.functions.Function0 as NoArgFunction
import unnamed.ProductDetailViewModel
import unnamed.RelatedFooterContent
import unnamed.RelatedHeaderContent
import unnamed.RelatedLoadEffect
import unnamed.ScreenBinding
import unnamed.StateHolder
import kotlin.jvm.internal.Reflection as TypeRegistry
import unnamed.ValueSource
import unnamed.ViewModelScopes

class TVRelatedActivity : LocaleBaseActivity() {

    /**
     * Built on the first read of viewModel from this activity's ViewModelStore, its default
     * creation extras and its scope. LazyMode.NONE adds no locking, so the first read must come
     * from a single thread, as it does from onCreate.
     */
    @JvmField
    val viewModelLazy: LazyValue = LazyFactory.create(LazyMode.NONE, object : NoArgFunction {
        override fun invoke(): Any? {
            val activity = this@TVRelatedActivity
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope = ActivityOwnerResolver.scopeOf(activity)
            return KoinViewModelFactory.resolve(
                TypeRegistry.factory.kotlinClass(ProductDetailViewModel::class.java),
                viewModelStore,
                defaultViewModelCreationExtras,
                null,
                scope,
                null
            )
        }
    })

    /**
     * Despite the field name, this resolves a NavigateTVHelper from the activity scope, with
     * synchronized first initialization.
     */
    @JvmField
    val appSessionLazy: LazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, object : NoArgFunction {
        override fun invoke(): Any? {
            val scope = ActivityOwnerResolver.scopeOf(this@TVRelatedActivity)
            return KoinInjector.get(TypeRegistry.factory, NavigateTVHelper::class.java, scope, null, null)
        }
    })

    // Index of the item to start from; falls back to 0 when absent.
    @JvmField
    val selectedIndexLazy = LazyHolder<Int>(ValueSource(2, this))

    /**
     * Keys keep their insertion order.
     */
    @JvmField
    val rowMap = LinkedHashMap<Any?, Any?>()

    /**
     * Focused and visible start as false, and title and subtitle start as empty strings.
     * updateVisibleState is the only method here that writes any of them.
     */
    @JvmField
    val focusedState: StateHolder = MutableStateFactory.mutableState(2, false)
    @JvmField
    val visibleState: StateHolder = MutableStateFactory.mutableState(2, false)
    @JvmField
    val titleState: StateHolder = MutableStateFactory.mutableState(2, "")
    @JvmField
    val subtitleState: StateHolder = MutableStateFactory.mutableState(2, "")

    lateinit var binding: ScreenBinding

    lateinit var gridView: VerticalGridView
    lateinit var rowsAdapter: ItemAdapter

    val viewModel: ProductDetailViewModel
        get() = viewModelLazy.getValue() as ProductDetailViewModel

    fun updateVisibleState(visible: Boolean) {
        visibleState.setValue(visible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.actionButton.visibility = View.GONE

        // One dispose strategy instance is shared by both Compose views.
        val strategy = CompositionStrategies.DisposeStrategy.INSTANCE
        binding.primaryCompose.setViewCompositionStrategy(strategy)
        binding.primaryCompose.setContent {
            RelatedHeaderContent(this)
        }

        binding.secondaryCompose.setViewCompositionStrategy(strategy)
        binding.secondaryCompose.setContent {
            RelatedFooterContent(this)
        }

        gridView = binding.gridView

        // Low-edge alignment holds the focused row at a fixed pixel offset plus 38% of the grid
        // height. Near the first row, the grid stops scrolling instead of leaving empty space
        // above it.
        gridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        gridView.windowAlignmentOffset = resources
            .getDimensionPixelSize(2131165401)
        gridView.windowAlignmentOffsetPercent = 38.0f

        gridView.verticalSpacing = resources.getDimensionPixelSize(R.dimen.dimen_10)

        // Turning off clipping lets rows draw outside the grid bounds and into its padding.
        gridView.clipChildren = false
        gridView.clipToPadding = false
        gridView.setPadding(
            resources.getDimensionPixelSize(R.dimen.dimen_56),
            resources.getDimensionPixelSize(2131165401),
            resources.getDimensionPixelSize(R.dimen.dimen_78),
            resources.getDimensionPixelSize(2131165401)
        )

        rowsAdapter = ItemAdapter(HeaderRowPresenter())
        // The ItemBridgeAdapter lets the Leanback ItemAdapter and its presenter feed the
        // RecyclerView-based grid.
        gridView.adapter = ItemBridgeAdapter(rowsAdapter)

        val vm = viewModel
        // A missing index becomes 0, so the load starts from the first item.
        val value = selectedIndexLazy.getValue() as Int?
        val index = value ?: 0
        // The index load runs in the view model's scope, and the effect below runs in the
        // activity's scope.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(vm), null, null, LoadSelectedIndexCoroutine(vm, index, null), 3)

        CoroutineLauncher.launch(ActivityCoroutineScopes.scopeOf(this), null, null, RelatedLoadEffect(this, null), 3)
    }

    override fun onResume() {
        super.onResume()
        // The flag stays true only between onResume and onPause.
        val activeFlag = viewModel.activeFlag
        activeFlag.update(null, true)
    }

    override fun onPause() {
        super.onPause()
        val activeFlag = viewModel.activeFlag
        activeFlag.update(null, false)
        // The cached index map is dropped each time the screen pauses.
        AppSession.cachedIndexMap = null
    }

}
