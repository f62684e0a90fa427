/*
 * Immutable response holding a history list plus links and meta elements, any of which may be
 * null.
 */
package com.misazo.activity.api.model

data class HistoryResponse (
    val data : List<HistoryElement>?,
    val links : LinksElement?,
    val meta : MetaElement?
)
