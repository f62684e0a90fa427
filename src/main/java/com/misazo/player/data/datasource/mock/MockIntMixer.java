/*
 * Forwards its four int arguments in the same order to XChaCha20KeyFactory.subtractAll and returns
 * that call's result unchanged as the seed.
 */
package com.misazo.player.data.datasource.mock;

import unnamed.XChaCha20KeyFactory;

public final class MockIntMixer {
    public static int mix(int base, int step, int idx, int total) {
        int seed = XChaCha20KeyFactory.subtractAll(base, step, idx, total);
        return seed;
    }
}
