/*
 * Lists sub-profiles in a two-column, pull-to-refresh grid, either for switching profile or for
 * editing, depending on isEditMode. onResume schedules loadSubProfile and sets the host
 * MBSubProfileActivity's toolbar title and Edit/Done buttons for the mode. loadSubProfile starts
 * the spinner and calls the API, and its callbacks either install a new adapter or clear it. Taps
 * come back through the adapter delegate: in edit mode they open the edit screen on the host,
 * otherwise they save the chosen id to Config, clear DataCache and finish the activity.
 */
package com.misazo.activity.mobile.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.SubProfileElement
import com.misazo.activity.cache.DataCache
import com.misazo.activity.mobile.ui.activity.MBSubProfileActivity
import com.misazo.activity.mobile.ui.adapter.MBSubProfileListAdapter
import com.misazo.activity.mobile.ui.adapter.MBSubProfileListAdapterDelegate

import timber.log.Timber

/**
 * isEditMode is a constructor argument, not saved in the arguments bundle, so it is kept in the
 * saved instance state and restored when the system recreates the fragment.
 */
class MBSubProfileListFragment(var isEditMode: Boolean = false) :
    Fragment(),
    MBSubProfileListAdapterDelegate {
    /**
     * The three lateinit views are assigned in onViewCreated and must not be touched before it.
     */
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSselectProfileTextView: TextView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    /**
     * The last list from a successful load, possibly null, which is passed straight to the
     * adapter.
     */
    private var mSubProfileList: List<SubProfileElement>? = null
    val TAG = "MBSubProfileListFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The saved value wins, and the constructor value is the fallback when the key is
            // missing.
            isEditMode = savedInstanceState.getBoolean("isEditMode", isEditMode)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isEditMode", isEditMode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mb_sub_profile_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSselectProfileTextView = view!!.findViewById(R.id.mb_select_profile_text_view)
        mSwipeRefreshLayout = view.findViewById(R.id.mb_sub_profile_list_swipe_refresh_layout)
        // Pull-to-refresh uses the same loader as onResume.
        mSwipeRefreshLayout.setOnRefreshListener {
            loadSubProfile()
        }
        mRecyclerView = view.findViewById(R.id.mb_sub_profile_list_recycler_view)
        // The layout manager is set once here, while the adapter is swapped on every load.
        mRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
    }

    override fun onResume() {
        super.onResume()
        // Runs loadSubProfile 400 ms later on this thread's looper. If the fragment detaches
        // first, loadSubProfile returns early because activity is null.
        Handler().postDelayed({
            loadSubProfile()
        }, 400)
        // The cast throws unless the host is MBSubProfileActivity. This local shadows the
        // Fragment's activity property for the rest of onResume.
        val activity = activity as MBSubProfileActivity

        // Edit mode shows Done and the select-profile prompt. Switch mode shows Edit and uses
        // INVISIBLE, so the prompt still keeps its space in the layout.
        if (isEditMode) {
            val editProfileStr = getString(R.string.edit_profile)
            activity.setToolbarTitle(editProfileStr)
            activity.hideEditButton()
            activity.showDoneButton()
            mSselectProfileTextView.visibility = View.VISIBLE
        } else {
            val switchProfile = getString(R.string.switch_profile)
            activity.setToolbarTitle(switchProfile)
            activity.hideDoneButton()
            activity.showEditButton()
            mSselectProfileTextView.visibility = View.INVISIBLE
        }
    }

    private fun loadSubProfile() {
        Timber.d("Loading sub profile")
        if (activity == null) {
            Timber.d("activity is null , stopping ")
            return
        }
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise.
        activity!!.runOnUiThread {
            mSwipeRefreshLayout.isRefreshing = true
        }

        // Both callbacks stop the spinner, whatever the outcome.
        MonoMaxAPI.getSubProfileList(
            requireActivity(),
            { list -> onLoadSubProfileSuccess(list) },
            { code, s -> onLoadSubProfileFailed(code, s) }
        )
    }

    private fun onLoadSubProfileSuccess(subProfileList: List<SubProfileElement>?) {
        if (activity == null) {
            return
        }
        mSubProfileList = subProfileList
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("sub profile loaded : $subProfileList")
        // A new adapter is built on each load and given isEditMode, so the cells follow the
        // current mode.
        mRecyclerView.adapter = MBSubProfileListAdapter(mSubProfileList, this, isEditMode)
    }

    private fun onLoadSubProfileFailed(code: Int, message: String?) {
        if (activity == null) {
            return
        }
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("sub profile load failed , code : $code , message : $message")
        Toast.makeText(requireActivity(), "Sub profile load failed", Toast.LENGTH_LONG).show()
        // Removing the adapter empties the grid, so the old list is not left showing after a
        // failed load.
        mRecyclerView.adapter = null
    }

    override fun onSubProfileClicked(subProfileElement: SubProfileElement) {
        Timber.d("Sub profile clicked : $subProfileElement")
        // In edit mode the tap only opens the edit screen on the host. A host of any other type
        // just logs the tap.
        if (isEditMode) {
            val parent = activity
            if (parent is MBSubProfileActivity) {
                parent.pushEditSubProfileForSubProfile(subProfileElement)
            } else {
                Timber.d("Edit failed, parent activity is not MBSubProfileActivity")
            }
        } else {
            Timber.d("Choosing sub profile : $subProfileElement")
            Toast.makeText(
                requireContext(),
                getString(R.string.switch_to_profile) + subProfileElement.name,
                Toast.LENGTH_SHORT
            ).show()
            // A null id is stored as 0.
            Config.getInstance(requireContext()).selectedSubProfileID = subProfileElement.id ?: 0
            // The choice is persisted, and DataCache is cleared so nothing cached before the
            // switch is reused.
            Config.getInstance(requireContext()).savePersistence()
            DataCache.clearAll()

            // finish my self
            activity?.finish()
            // Called right after finish so that this exit uses the scale_up / slide_out_exit
            // animations.
            activity?.overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
        }
    }

    override fun onCreateProfileClicked() {
        Timber.d("create profile clicked")
        val parent = activity
        // A host of any other type ignores the create tap without logging it.
        if (parent is MBSubProfileActivity) {
            parent.pushCreateSubProfile()
        }
    }

}
