/*
 * Suspends while o2d.a runs with the given node and session, then returns.
 */
package unnamed

internal suspend fun textInputSessionCoroutine(node: q09, session: ts) {
    o2d.a(node, session)
}
