/*
 * Forwards a bring-into-view request, wrapped in a callback, to BringIntoViewRequestHelper.
 */
package unnamed

suspend fun InteropBringIntoViewNode.bringIntoView(
        request: BringIntoViewRequest,
            ) {
        BringIntoViewRequestHelper.permitRequest(this, BringIntoViewRequestCallback(request))
}
