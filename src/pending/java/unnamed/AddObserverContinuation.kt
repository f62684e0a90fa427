/*
 * Inline suspending extension on l58 whose whole body is b.f().
 */
package unnamed

suspend inline fun l58.observer() {
    b.f()
}
