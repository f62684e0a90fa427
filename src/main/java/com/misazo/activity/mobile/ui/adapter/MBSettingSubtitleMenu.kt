/*
 * Subtitle setting options, each tied to its zero-based row position.
 */
package com.misazo.activity.mobile.ui.adapter

enum class MBSettingSubtitleMenu(val position: Int) {
    Text(0),
    Background(1),
    Window(2),
    FontSize(3),
    TextEdgeStyle(4),
}
