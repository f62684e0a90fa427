/*
 * Acts as a suspend callback that writes each received Resource of related items into the view
 * model's related state.
 */
package com.misazo.player.presentation.tv.related

import com.misazo.player.data.model.movieseries.RelatedUiModel
import unnamed.Resource

internal class RelatedCollector(
    private val viewModel: TVPlayerRelatedViewModel
) : suspend (Resource<List<RelatedUiModel>>) -> Unit {
    override suspend fun invoke(value: Resource<List<RelatedUiModel>>) {
            // Plain assignment replaces the earlier value, so only the latest Resource is held.
            viewModel._relatedState.value = value
    }
}
