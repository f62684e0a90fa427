package unnamed

/**
 * Resolves a subsequent press: a drag once the callback has moved [dragOffset] off its
 * unspecified value, an up when the first change went up, otherwise a cancel.
 */
internal fun touchSelectionSubsequentPressDownResolution(
    timeoutMillis: Long,
    dragOffset: sce,
): suspend wt0.() -> sn4 = {
    val dragChange = ts4.c(this, timeoutMillis, idf(dragOffset))
    if (dragChange != null && (dragOffset.a and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        sn4.Drag
    } else {
        val firstChange = ze2.K(Q0().a)
        if (q6o.f(firstChange)) {
            firstChange.a()
            sn4.Up
        } else {
            sn4.Cancel
        }
    }
}
