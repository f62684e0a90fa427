/*
 * Whether the profile screen edits an existing profile or adds one.
 */
package com.misazo.activity.tv.ui

enum class TVProfileEditActivityMode {
    EditMode,
    AddMode
}
