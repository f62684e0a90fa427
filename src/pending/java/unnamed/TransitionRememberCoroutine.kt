/*
 * Runs as a suspend lambda: asks the animator's target to update, then, under its mutex, stores
 * the requested state as current and resumes any waiting continuation with it.
 */
package unnamed


class TransitionRememberCoroutine(
    private val state: TransitionStateHolder,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(coroutineScope: LaunchScope) {
        @Suppress("UNCHECKED_CAST")
        val scope = state as TransitionAnimator<Any?>
        scope.target?.update(scope, UpdateReason.DEFAULT, scope.index)
        val transitionHolder = scope.mutex

        transitionHolder.lock()
        try {
            scope.currentState = scope.requestedState.value
            scope.continuation?.resumeWith(Result.success(scope.requestedState.value))
            // Cleared so that a later run cannot resume the same continuation twice.
            scope.continuation = null
        } finally {
            transitionHolder.unlock(null)
        }
    }
}
