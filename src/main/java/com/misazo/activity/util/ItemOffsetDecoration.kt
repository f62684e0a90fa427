package com.misazo.activity.util

/** The list-spacing decoration the screens import under this name; the class is unnamed.ItemOffsetDecoration. */
typealias ItemOffsetDecoration = unnamed.ItemOffsetDecoration
