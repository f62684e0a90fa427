/*
 * Wires the home-screen score updates: a ScoreUseCase built over ScoreFlow for homeState is
 * collected by a ScoreCollector, which writes the shared loading flag and the home and away score
 * states.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class MbSportsHomeScreenEffect(
    private val homeState: HomeState,
    private val loadingState: MutableState<Boolean>,
    private val homeScore: MutableIntState,
    private val awayScore: MutableIntState
){

    suspend fun execute() {
        ScoreUseCase(
            ScoreFlow(1, homeState)
        ).collect(
            ScoreCollector(
                loadingState,
                homeScore,
                awayScore
            )
        )
    }
}
