/*
 * Creates a Player for an Android Context and a PlayerConfig.
 */
package unnamed;

import android.content.Context;

public interface PlayerFactory {
    Player createPlayer(Context context, PlayerConfig config);
}
