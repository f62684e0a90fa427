/*
 * Auth screen modes; TVAuthActivity reads them by ordinal, so order matters.
 */
package com.misazo.activity.tv.ui.auth

enum class TVAuthActivityMode {
    TVAuthActivityModeSignUp,
    TVAuthActivityModeLogin,
    TVAuthActivityModeQRLogin
}
