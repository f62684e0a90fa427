/*
 * Settings menu entries, each paired with the row index where the menu adapter shows it.
 */
package com.misazo.activity.mobile.ui.adapter

enum class MBSettingMenu(val position: Int) {
    Account(0),
    ChangeLanguage(1),
    ChangePassword(2),
    SetSubtitle(3),
    CheckConnection(4),
    Term(5),
    Privacy(6),
    Cookie(7),
}
