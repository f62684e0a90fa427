/*
 * Runnable that starts the MediaPlayer of the PlayerHost it was given on whichever thread runs it.
 */
package unnamed;

public final class PlayerStartTask implements Runnable {

    public final PlayerHost player;

    public PlayerStartTask(PlayerHost player) {
        this.player = player;
    }

    @Override
    public final void run() {
        this.player.mediaPlayer.start();
    }
}
