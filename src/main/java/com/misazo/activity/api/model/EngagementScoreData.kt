/*
 * Holds score and score_percentile as mutable nullable Ints, with no range checks.
 */
package com.misazo.activity.api.model

data class EngagementScoreData constructor(
    var score: Int?,
    var score_percentile: Int?
)
