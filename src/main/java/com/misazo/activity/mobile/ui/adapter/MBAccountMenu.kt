/*
 * Maps each account menu row to its fixed adapter position, zero through six.
 */
package com.misazo.activity.mobile.ui.adapter

enum class MBAccountMenu(val position: Int) {
    Username(0),
    PurchasePlan(1),
    AddonPackage(2),
    PurchaseHistory(3),
    ChangePassword(4),
    Devices(5),
    DeleteAccount(6)
}
