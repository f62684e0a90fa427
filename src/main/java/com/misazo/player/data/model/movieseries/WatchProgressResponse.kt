package com.misazo.player.data.model.movieseries

import com.misazo.activity.api.model.WatchProgressUpdateResponse

/** The answer to a watch-progress update is the API layer's WatchProgressUpdateResponse. */
typealias WatchProgressResponse = WatchProgressUpdateResponse
