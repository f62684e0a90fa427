/*
 * Passes its four long arguments in the same order to BitPermuter.permute and returns that call's
 * result unchanged as the seed.
 */
package com.misazo.player.data.datasource.remote;

import unnamed.BitPermuter;

public final class RemoteLongMixer {
    public static long mix(long worldId, long metaSeed, long idx, long total) {
        long seed = BitPermuter.permute(worldId, metaSeed, idx, total);
        return seed;
    }
}
