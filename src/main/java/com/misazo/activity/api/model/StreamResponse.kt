/*
 * Wraps a StreamMeta in a nullable data field, so callers must null-check it.
 */
package com.misazo.activity.api.model

data class StreamResponse(val data: StreamMeta?)
