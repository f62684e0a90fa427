package unnamed


// Drag block of the anchored-drag state: runs the caller's block with the state's
// drag scope, restarted through vj.a with the anchors supplied by ik.
internal fun <T> wk<T>.anchoredDragBlock(
    block: suspend bj.(anchors: dt4<T>) -> Unit,
): suspend () -> Unit = {
    vj.a(ik(0, this@anchoredDragBlock)) { latestAnchors: dt4<T> ->
        block(n, latestAnchors)
    }
}
