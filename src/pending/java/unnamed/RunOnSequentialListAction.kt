/*
 * Returns the D1() result of the request at currentIndex, or null past the end.
 */
package unnamed

internal suspend fun runOnSequentialListAction(control: y74,currentIndex: Int): Any? {
    val requests = control.q()
    if (currentIndex >= requests.size) return null
    // 1. 执行当前序列请求
    return requests[currentIndex].D1()
}
