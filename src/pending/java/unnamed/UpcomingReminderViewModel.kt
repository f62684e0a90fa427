/*
 * Keeps state for a screen of upcoming items: a list result, a result slot for reminder changes,
 * and a tab visibility flag that starts as true. Each action launches a coroutine in
 * viewModelScope and writes every ApiResult its use case emits into the matching holder, and the
 * list loads once on construction.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UpcomingReminderViewModel : BaseViewModel {

    private val getUpcomingUseCase: GetUpcomingUseCase
    private val addReminderUseCase: AddReminderUseCase
    private val deleteReminderUseCase: DeleteReminderUseCase

    private val _upcomingListState = MutableStateFlow<ApiResult<List<UpcomingItem>>?>(null)
    /**
     * Add and delete both write here, so observers see whichever reminder result arrived last.
     */
    private val _reminderState = MutableLiveData<ApiResult<MessageRef>?>(null)
    private val _upcomingTabState = MutableStateFlow(true)

    val upcomingListState: StateFlow<ApiResult<List<UpcomingItem>>?> = _upcomingListState.asStateFlow()
    val reminderState: LiveData<ApiResult<MessageRef>?> = _reminderState
    val upcomingTabState: StateFlow<Boolean> = _upcomingTabState.asStateFlow()

    constructor(getUpcomingUseCase: GetUpcomingUseCase, addReminderUseCase: AddReminderUseCase, deleteReminderUseCase: DeleteReminderUseCase) : super() {
        this.getUpcomingUseCase = getUpcomingUseCase
        this.addReminderUseCase = addReminderUseCase
        this.deleteReminderUseCase = deleteReminderUseCase
        // Runs after the fields are assigned, because getUpcoming reads getUpcomingUseCase.
        getUpcoming()
    }

    fun getUpcoming() {
        viewModelScope.launch {
            // onStart resets the list to null, so a reload shows null until its first result; each
            // call starts a separate collector.
            getUpcomingUseCase()
                .onStart { _upcomingListState.value = null }
                .collectLatest { _upcomingListState.value = it }
        }
    }

    fun setUpcomingVisibilityState(isVisible: Boolean) {
        _upcomingTabState.value = isVisible
    }

    fun addReminder(productId: Int) {
        viewModelScope.launch {
            addReminderUseCase(productId).collectLatest { _reminderState.value = it }
        }
    }

    fun deleteReminder(productId: Int) {
        viewModelScope.launch {
            deleteReminderUseCase(productId).collectLatest { _reminderState.value = it }
        }
    }
}
