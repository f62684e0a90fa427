/*
 * Inflates the category browse layout and plugs into a leanback BrowseSupportFragment as its main
 * fragment, supplying the host adapter through getMainFragmentAdapter. The adapter is built with
 * the fragment. It turns scaling off once, and it passes each entrance-transition state the host
 * reports into this fragment's mEntranceTransitionState.
 */
package com.misazo.activity.tv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment

import com.misazo.activity.R

/**
 * Main fragment of the browse screen that shows the category browse layout.
 */
class TVCategoryBrowseFragment : Fragment(), BrowseSupportFragment.MainFragmentAdapterProvider {

    /**
     * Created when the fragment is constructed, so getMainFragmentAdapter hands the host this same
     * instance on every call.
     */
    internal val mMainFragmentAdapter = BrowseFragmentAdapter(this)
    internal var mEntranceTransitionState = true

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tv_category_browse, container, false)
    }

    fun setEntranceTransitionState(state: Boolean) {
        mEntranceTransitionState = state
    }

    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> {
        return mMainFragmentAdapter
    }

    inner class BrowseFragmentAdapter(fragment: TVCategoryBrowseFragment) : BrowseSupportFragment.MainFragmentAdapter<TVCategoryBrowseFragment>(fragment) {
        init {
            // Runs once per adapter, so the browse host never applies its scaling to this
            // fragment.
            setScalingEnabled(false)
        }
        override fun setEntranceTransitionState(state: Boolean) {
            // fragment is the adapter's typed reference to the TVCategoryBrowseFragment it was
            // built with, so the host's call ends up in setEntranceTransitionState above.
            fragment.setEntranceTransitionState(state)
        }
    }

}
