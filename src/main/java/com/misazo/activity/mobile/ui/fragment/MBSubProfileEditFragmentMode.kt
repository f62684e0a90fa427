/*
 * Two modes for the sub-profile edit screen, each with an Int code.
 */
package com.misazo.activity.mobile.ui.fragment

enum class MBSubProfileEditFragmentMode(val value: Int) {
    EditMode(0),
    AddMode(1);

}
