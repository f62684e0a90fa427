/*
 * Shows a two-column grid of avatar templates fetched from the API and passes the tapped one back
 * to the hosting sub-profile activity. onViewCreated finds the recycler view and adds item
 * spacing. Every onResume calls loadAvatarTemplate, whose success callback installs the grid
 * layout and an adapter that reports taps back to this fragment through the delegate interface. A
 * selected avatar is handed to MBSubProfileActivity before the picker backs out, and a failed load
 * is only logged.
 */
package com.misazo.activity.mobile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.SubProfileAvatarElement
import com.misazo.activity.mobile.ui.activity.MBSubProfileActivity
import com.misazo.activity.mobile.ui.adapter.MBSubProfileAvatarAdapter
import com.misazo.activity.mobile.ui.adapter.MBSubProfileAvatarAdapterDelegate
import com.misazo.activity.util.ItemOffsetDecoration

import timber.log.Timber

class MBSubProfileAvatarPickerFragment : Fragment(), MBSubProfileAvatarAdapterDelegate {
    /**
     * Assigned in onViewCreated, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
                R.layout.fragment_mb_sub_profile_avatar_picker,
                container,
                false
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView = view!!.findViewById(R.id.mb_sub_profile_avatar_picker_recycler_view)
        mRecyclerView.addItemDecoration(
                ItemOffsetDecoration(
                        requireActivity(),
                        R.dimen.margin_padding_size_medium
                )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this fragment fetches the template list again.
        loadAvatarTemplate()
    }

    private fun loadAvatarTemplate() {
        Timber.d("Load avatar template()")
        MonoMaxAPI.getSubProfileTemplateList(requireActivity(), { subProfileAvatarElements ->
            onLoadTemplateSuccess(
                    subProfileAvatarElements
            )
        }, { i, s -> onLoadTemplateFailed(i, s) })
    }

    private fun onLoadTemplateSuccess(subProfileAvatarElements: List<SubProfileAvatarElement>?) {
        // A null activity means the fragment was detached before the response came back. A null
        // list is dropped, and whatever adapter was already set stays in place.
        if (activity == null || subProfileAvatarElements == null) {
            return
        }
        Timber.d("load template success : $subProfileAvatarElements")
        // The layout manager and adapter are both replaced on every successful load, giving a
        // fresh two-column grid each time.
        mRecyclerView.layoutManager = GridLayoutManager(
                requireActivity(),
                2
        )
        mRecyclerView.adapter = MBSubProfileAvatarAdapter(
                subProfileAvatarElements,
                this
        )
    }

    private fun onLoadTemplateFailed(i: Int, s: String?) {
        // Nothing is shown to the user on failure, and the grid keeps any earlier adapter.
        Timber.d("Load template failed , code : $i , message : $s")
    }

    override fun onSubProfileAvatarElementSelected(subProfileAvatarElement: SubProfileAvatarElement) {
        if (activity == null) {
            return
        }
        Timber.d("Selected avatar : $subProfileAvatarElement")
        // The cast throws ClassCastException unless the host is MBSubProfileActivity.
        val mbSubProfileActivity = activity as MBSubProfileActivity
        mbSubProfileActivity.setSelectedAvatarTemplateId(subProfileAvatarElement)
        // The selection is stored on the activity first, then the back press leaves the picker.
        mbSubProfileActivity.onBackPressed()
    }


    companion object {
        val TAG = "MBSubProfileAvatarPickerFragment"
    }
}
