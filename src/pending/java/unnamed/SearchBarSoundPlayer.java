/*
 * Runnable that plays one sound from the SearchBar's SoundPool, found by soundIndex in its sound
 * map.
 */
package unnamed;

import androidx.leanback.widget.SearchBar;

public final class SearchBarSoundPlayer implements Runnable {
    public final SearchBar searchBar;
    public final int soundIndex;

    public SearchBarSoundPlayer(SearchBar searchBar, int soundIndex) {
        this.searchBar = searchBar;
        this.soundIndex = soundIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchBar searchBar = this.searchBar;
        // Full left and right volume, priority 1, no loop and normal playback rate.
        searchBar.mSoundPool.play(searchBar.mSoundMap.get(this.soundIndex), 1.0f, 1.0f, 1, 0, 1.0f);
    }
}
