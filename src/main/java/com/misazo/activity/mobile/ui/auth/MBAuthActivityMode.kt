/*
 * Starting screen for the auth activity, sent in the intent as ordinal.
 */
package com.misazo.activity.mobile.ui.auth

enum class MBAuthActivityMode {

    MBAuthActivityModeSignUp,
    MBAuthActivityModeLogin
}
