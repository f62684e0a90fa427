/*
 * Defines Cancel and Apply buttons for the bitrate selector as RowScope extensions, so they can be
 * called only inside a Row. Each passes its label string to dbi.b.
 */
package com.misazo.player.presentation.mobile.screen.movieseries.component.bitrate

import com.misazo.player.R

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as bkb
import androidx.compose.foundation.layout.RowScope as cve
import unnamed.dbi
import unnamed.v27
import unnamed.xlb

@Composable
fun cve.cancelButton() {
    // The label comes from R.string.Cancel through v27.i. The remaining arguments match
    // applyButton exactly.
    dbi.b(
        v27.i(R.string.Cancel), null, bkb.c, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
        xlb.i
    )
}

@Composable
fun cve.applyButton() {
    dbi.b(
        v27.i(R.string.Apply), null, bkb.c, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
        xlb.i
    )
}
