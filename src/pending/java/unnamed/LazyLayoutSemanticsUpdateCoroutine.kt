package unnamed

/**
 * Suspending body launched from [LazyLayoutSemanticsModifierNode.updateCachedSemanticsValues];
 * hands [index] to [LazyLayoutSemanticsModifierNode.p].
 */
suspend fun LazyLayoutSemanticsModifierNode.updateSemantics(index: Int) {
    p.f(index)
}
