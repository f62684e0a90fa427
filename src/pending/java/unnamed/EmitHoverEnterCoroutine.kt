package unnamed

suspend fun EmitHoverEnterCoroutine(interactionSource : keb, enter : h87) {
    interactionSource.a(enter)
}
