/*
 * Receives the clicked item, its list mode and the people dictionary.
 */
package com.misazo.activity.mobile.ui.adapter

interface MBPeopleAdapterDelegate {
    fun onPeopleClicked(people: String, mode: String, peopleDict: HashMap<String, String>)
}
