/*
 * Describes one item with type, title, two team ids and competition, none nullable.
 */
package com.misazo.activity.api.model

data class ParamsElement(
    val item_id: Int,
    val item_type: String,
    val item_title: String,
    val home_team_id: Int,
    val away_team_id: Int,
    val competition: String,
)
