/*
 * Pairs a telno string with an integer accept_version as one immutable value.
 */
package unnamed

data class TelnoVersion(val telno: String, val accept_version: Int)
