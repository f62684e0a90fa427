/*
 * Task that detaches one item from an ad holder and tears down the holder and player listener once
 * nothing is left.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class RemoveItemTask implements Runnable {
    public final HolderKey.ItemEntry entry;
    public final HolderKey owner;

    public RemoveItemTask(HolderKey holderKey, HolderKey.ItemEntry itemEntry) {
        this.owner = holderKey;
        this.entry = itemEntry;
    }

    @Override
    public final void run() {
        HolderKey holderKey = this.owner;
        AdPlaybackHandler adPlaybackHandler = (AdPlaybackHandler) holderKey.handler;
        HashMap<HolderKey, AdHolder> holdersByAd = adPlaybackHandler.holdersByAd;
        // The holder is removed from the map before updateCurrentHolder runs, so the update
        // already sees it as gone.
        AdHolder adHolder = holdersByAd.remove(holderKey);
        adPlaybackHandler.updateCurrentHolder();
        if (adHolder != null) {
            ArrayList arrayList = adHolder.entries;
            arrayList.remove(this.entry);
            // Only when the holder's last entry is gone are its callbacks cleared and its
            // releasable released; a null releasable is skipped.
            if (arrayList.isEmpty()) {
                HolderState holderState = adHolder.state;
                holderState.callbacks.clear();
                Releasable releasable = holderState.releasable;
                if (releasable != null) {
                    releasable.release();
                }
            }
        }
        // When the map becomes empty, the player listener is removed and the player reference
        // dropped. If player is already null, nothing happens here.
        if (adPlaybackHandler.player != null && holdersByAd.isEmpty()) {
            adPlaybackHandler.player.removeListener(adPlaybackHandler.playerListener);
            adPlaybackHandler.player = null;
        }
    }
}
