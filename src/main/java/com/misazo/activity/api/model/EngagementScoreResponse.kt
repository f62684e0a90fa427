/*
 * Wraps one mutable, nullable EngagementScoreData in data, which callers must null-check.
 */
package com.misazo.activity.api.model

data class EngagementScoreResponse constructor(
    var data: EngagementScoreData?
)
