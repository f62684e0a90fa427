/*
 * Calls k with Empty on the view model's one-time-token state.
 */
package unnamed

class OneTimeTokenLoader(private val viewModel: MonomaxMainViewModel) {
    operator suspend fun invoke(collector: FlowCollector<Result<OneTimeTokenResponse>>) {
        viewModel._callOneTimeTokenState.k(Empty)
    }
}
