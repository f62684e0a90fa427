/*
 * Feed payload holding a single non-null list of feed sections.
 */
package com.misazo.activity.api.model

data class FeedResponse(val data:List<FeedElement>)
