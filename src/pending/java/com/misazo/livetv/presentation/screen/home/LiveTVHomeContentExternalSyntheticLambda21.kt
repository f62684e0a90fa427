/*
 * Packs the home content's grid state into one function object. When the object is invoked with a
 * LazyGridScope, it hands that scope and all its captured values to liveTVHomeContentLambda.
 */
package com.misazo.livetv.presentation.screen.home

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class LiveTVHomeContentExternalSyntheticLambda21(val list: List<*>, val intState: MutableIntState, val callback: Function0<Unit>, val viewModel: LiveTVHomeViewModel, val uiState: State<*>, val stateList: SnapshotStateList<*>, val secondIntState: MutableIntState, val firstMutableState: MutableState<*>, val secondMutableState: MutableState<*>) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        // The captured values keep their constructor order, and the scope comes last.
        liveTVHomeContentLambda(list, intState, callback, viewModel, uiState, stateList, secondIntState, firstMutableState, secondMutableState, scope)
    }
}
