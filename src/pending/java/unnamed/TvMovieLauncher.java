/*
 * A result callback that forwards every payload it receives to the TV movie player activity's
 * static result handler.
 */
package unnamed;

import com.misazo.player.presentation.tv.screen.movieseries.TVPlayerMovieActivity;

public final class TvMovieLauncher implements ResultHandling.Callback {

    @Override
    public final void onResult(ResultPayload args) {
        TVPlayerMovieActivity.handleResult(args);
    }
}
