package com.misazo.activity.mobile.ui.activity.webview.common

/** The web page screen under the name the waiting files import; the build imports MBWebViewActivity as MBCommonWebViewActivity. */
typealias MBCommonWebViewActivity = com.misazo.activity.mobile.ui.activity.MBWebViewActivity
