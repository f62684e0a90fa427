package unnamed

/**
 * Loads the manager's sequential list and awaits the element at index, giving null when index is
 * not below the list size.
 */
suspend fun runOnSequentialList(manager: DeferredUseCaseCameraRequestControl, index: Int): Any? =
    manager.loadSequentialList().let { list ->
        if (index < list.size) list[index].await() else null
    }
