/*
 * Wraps a list of test stream elements, and the list itself may be null.
 */
package com.misazo.activity.api.model

data class TestStreamList(
    val streams: List<TestStreamElement>?,
)
