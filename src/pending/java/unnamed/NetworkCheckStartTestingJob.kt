/*
 * Runs a network self-check by writing step by step into the view model's shared state flow. First
 * it resets the four check statuses to Loading, sets the IP and DNS fields to "-" and marks
 * loading. It then fetches the IP address and launches four checks at once in the caller's scope,
 * each writing only its own status field. Each write goes through update with a copy of a single
 * field, so the concurrent coroutines do not overwrite each other's results.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class NetworkCheckStartTestingJob(private val viewModel: MBCheckNetworkViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._state.update { currentState ->
            currentState.copy(
                monomaxStatus = CheckStatus.Loading,
                drmStatus = CheckStatus.Loading,
                cdnStatus = CheckStatus.Loading,
                internetStatus = CheckStatus.Loading,
                ipv4 = "-",
                dns = "-",
                isLoading = true,
                isStarted = false
            )
        }
        // The IP fetch is awaited before any check is launched, so ipv4 is filled in before the
        // four checks start.
        val ip = viewModel.repository.fetchIpAddress()
        viewModel._state.update { currentState ->
            currentState.copy(
                ipv4 = ip
            )
        }
        // Each check maps its Boolean result to Success or Failure, so a status never returns to
        // Loading once a check completes.
        val jobMonomax = scope.launch {
            val result = viewModel.repository.checkMonomax()
            viewModel._state.update { currentState ->
                currentState.copy(
                    monomaxStatus = if (result) CheckStatus.Success else CheckStatus.Failure
                )
            }
        }
        val jobDrm = scope.launch {
            val result = viewModel.repository.checkDrm()
            viewModel._state.update { currentState ->
                currentState.copy(
                    drmStatus = if (result) CheckStatus.Success else CheckStatus.Failure
                )
            }
        }
        val jobCdn = scope.launch {
            val result = viewModel.repository.checkCdn()
            viewModel._state.update { currentState ->
                currentState.copy(
                    cdnStatus = if (result) CheckStatus.Success else CheckStatus.Failure
                )
            }
        }
        val jobInternet = scope.launch {
            val result = viewModel.repository.checkInternet()
            viewModel._state.update { currentState ->
                currentState.copy(
                    internetStatus = if (result) CheckStatus.Success else CheckStatus.Failure
                )
            }
        }
        // The joins keep isLoading true until every launched check has finished, whichever
        // finishes first.
        jobMonomax.join()
        jobDrm.join()
        jobCdn.join()
        jobInternet.join()
        // isStarted becomes true only here, after all four joins.
        viewModel._state.update { currentState ->
            currentState.copy(
                isLoading = false,
                isStarted = true
            )
        }
    }
}
