/*
 * Pairs each account mode with a string; Package maps to "package".
 */
package com.misazo.activity.tv.ui

enum class TVAccountMode (val mode: String) {
    Package("package"), AddonPackage("AddonPackage")
}
