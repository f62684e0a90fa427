/*
 * Defines two forget-password modes as enum constants: Email and SMS.
 */
package com.misazo.activity.mobile.ui.auth

enum class MBForgetPasswordFragmentMode {
    Email, SMS
}
