package unnamed

/**
 * Feeds every scale value into owner; because it returns Nothing, it never completes normally.
 */
suspend fun WindowAnimationScaleEffect(state: ValueFlow<Float>, owner: WindowAnimationScaleOwner): Nothing {
    state.collect(WindowAnimationScaleCollector(owner))
}
