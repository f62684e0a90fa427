package unnamed

internal suspend fun anchorSemanticsCoroutine(tooltipState: vii) {
    tooltipState.c(lsb.Default)
}
