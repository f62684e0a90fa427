/*
 * Forwards four int values to IntMixer3.mix and returns its result unchanged.
 */
package com.misazo.player.data.datasource.remote;

import unnamed.IntMixer3;

public final class RemoteHashUtils {

    public static int hash(int a, int b, int c, int d) {
        return IntMixer3.mix(a, b, c, d);
    }
}
