/*
 * Shared string constants: the ISO 639-1 code for Thai and a soundtrack key.
 */
package com.misazo.activity

object Language {
    val thai = "th"
    val soundTrack = "soundtrack"
}
