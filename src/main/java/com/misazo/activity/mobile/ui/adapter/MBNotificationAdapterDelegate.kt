/*
 * Receives the inbox item whose row the user tapped.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.InboxItem

interface MBNotificationAdapterDelegate {

    fun onNotificationClicked(inboxItem : InboxItem)

}
