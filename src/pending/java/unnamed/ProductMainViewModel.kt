/*
 * Holds UI state for a product screen: the selected product as LiveData, plus StateFlows for error
 * text, top-bar title, current screen, fast-track sheet type and visibility, content visibility
 * and edit mode. Setters write the private mutable flows, some inside viewModelScope coroutines,
 * and read-only views expose them to collectors.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as LiveValue

class ProductMainViewModel(
    private val productRepository: ProductDataSource,
    private val navigator: RemoteDataSource
) : BaseViewModel2() {

    var selectedProduct: ProfileInfo? = null
    private val mutableProduct: LiveValue<ProfileInfo> = LiveValue()
    val product: LiveValue<ProfileInfo> = mutableProduct

    private val mutableErrorMessage = MutableStateFlow<String?>(null)
    val errorMessage = mutableErrorMessage.asStateFlow()
    private val mutableTopbarTitle = MutableStateFlow("")
    val topbarTitle = mutableTopbarTitle.asStateFlow()
    private val mutableCurrentScreen = MutableStateFlow("")
    val currentScreen = mutableCurrentScreen.asStateFlow()
    private val mutableSelectedSheet = MutableStateFlow<FastTrackType?>(null)
    val selectedSheet = mutableSelectedSheet.asStateFlow()
    private val mutableSheetType = MutableStateFlow(FastTrackType.ALL)
    val sheetType = mutableSheetType.asStateFlow()

    private val mutableBottomSheetVisible = MutableStateFlow(false)
    val bottomSheetVisible = mutableBottomSheetVisible.asStateFlow()
    private val mutableShowContent = MutableStateFlow(true)
    val showContent = mutableShowContent.asStateFlow()

    var currentRoute: String = ""

    fun openFastTrackBottomSheet(type: FastTrackType) {
        viewModelScope.launch {
            // The type is set before the sheet is made visible, so a collector that reacts to
            // visibility already sees the requested type. emit on a MutableStateFlow does not
            // suspend.
            mutableSheetType.emit(type)
            mutableBottomSheetVisible.emit(true)
        }
    }

    /**
     * Edit mode has three values: false, true and null. setEditMode(true) stores null, and
     * changeEditMode flips only a non-null value. After setEditMode(true), toggling does nothing
     * until setEditMode(false) restores false.
     */
    private val mutableEditMode = MutableStateFlow<Boolean?>(false)
    val editMode = mutableEditMode.asStateFlow()

    fun changeEditMode() {
        viewModelScope.launch {
            mutableEditMode.value?.not()?.let {
                mutableEditMode.value = it
            }
        }
    }

    fun setEditMode(editMode: Boolean) {
        val newValue = if (editMode) null else false
        mutableEditMode.value = newValue
    }

    fun setCurrentScreen(screen: String) {
        viewModelScope.launch {
            mutableCurrentScreen.value = screen
        }
    }

    fun setTopbarTitle(title: String) {
        viewModelScope.launch {
            mutableTopbarTitle.value = title
        }
    }
}
