package com.misazo.activity.mobile.ui.activity.webview.common

/**
 * The web page screen under the name the waiting files import: webview/MBWebViewActivity, the form with the lazy
 * web-app interface (LazyAction's createWebappInterFace) that reads its URL under a hidden key (as WebPageOpener puts it).
 */
typealias MBCommonWebViewActivity = com.misazo.activity.mobile.ui.activity.webview.MBWebViewActivity
