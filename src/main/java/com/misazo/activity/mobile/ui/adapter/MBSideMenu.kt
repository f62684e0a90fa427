/*
 * Side menu entries, each tied to a fixed integer position counting from zero.
 */
package com.misazo.activity.mobile.ui.adapter

enum class MBSideMenu(val position: Int) {
    ProfileElement(0),
    BuyPackage(1),
    Notification(2),
    RedeemCode(3),
    Favorite(4),
    MyHistory(5),
    Setting(6),
    SmartTVLogin(7),
    Help(8),
    Logout(9)
}
