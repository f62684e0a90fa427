/*
 * Immutable value holding one key press's integer key code, compared by value.
 */
package com.misazo.activity.tv.event

data class KeyPressEvent(val keyCode: Int)
