/*
 * Chooses whether sign-up goes by email address or telephone number.
 */
package com.misazo.activity.mobile.ui.auth

enum class MBSignUpFragmentMode {
    Email, TelNo
}
