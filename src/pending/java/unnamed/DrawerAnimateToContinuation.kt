/*
 * Animates a drawer toward the position that `anchors.c` picks for the given velocity, starting
 * from the anchored state's current value. When that target is NaN, nothing runs.
 */
package unnamed

suspend fun drawerAnimateTo(
    drawerState: DrawerState,
    targetValue: Float,
    animationSpec: x20<Float>,
    scope: cj,
    anchors: et4,
    velocity: zv4
) {
    val anchoredState = drawerState.c
    val target =  anchors.c(velocity)
    if (!target.isNaN()) {
        val initialVelocity =  qce()
            .apply {
                // A NaN current value is read as 0, so the animation always starts from a real
                // number.
                a = if (anchoredState.j.d().isNaN()) 0.0f else anchoredState.j.d()
            }
        var lastValue = initialVelocity.a
        rqg.a(
            lastValue,
            target,
            targetValue,
            animationSpec,
            wv4(scope, initialVelocity)
        )
    }
}
