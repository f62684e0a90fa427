/*
 * Forwards four long values to LongMixer.mix and returns its result unchanged.
 */
package com.misazo.player.data.datasource.mock;

import unnamed.LongMixer;

public final class MockHashUtils {

    public static long hash(long a, long b, long c, long d) {
        return LongMixer.mix(a, b, c, d);
    }
}
