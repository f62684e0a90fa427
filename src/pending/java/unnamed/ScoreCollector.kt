/*
 * Turns each emitted score pair into Compose state, setting the loading flag from how the home
 * score moved before storing both scores.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class ScoreCollector(

    private val loadingState: MutableState<Boolean>,
    private val homeScore: MutableIntState,
    private val awayScore: MutableIntState
) : FlowCollector<ColorSpanPair> {

    override suspend fun emit(value: ColorSpanPair) {
        val (home, away) = value
        // A component that is not a Number throws ClassCastException, and toInt truncates
        // fractions.
        val currentHome = (home as Number).toInt()
        val currentAway = (away as Number).toInt()

        // true when both values are zero or the first one went down, false when it went up
        when {
            currentHome == 0 && currentAway == 0 -> {
                loadingState.value = true
            }

            // Compared with the previous home score: stored 2 and new 3 clears loading, while an
            // unchanged nonzero home score leaves it as it was.
            currentHome > homeScore.intValue -> {
                loadingState.value = false
            }

            currentHome < homeScore.intValue -> {
                loadingState.value = true
            }
        }

        // Stored after the comparison, so the next emission is compared against this one.
        homeScore.intValue = (currentHome)
        awayScore.intValue = (currentAway)
    }
}
