/*
 * Lets the user pick which account to reset from a list of candidates, then passes the token, the
 * chosen candidate id and the username to the host activity's step-4 push. When the view is
 * created, checkStep either forwards at once when there is exactly one candidate, or builds one
 * focusable cell per candidate with the first one preselected. A click updates selectedCandidateId
 * and selectedUsername, and reRenderCheckMark restyles every cell by comparing its tag with the
 * selected id. Submit reads the same two fields, so clicks and submit share that state. The host
 * activity must be a TVAuthActivity, because the fragment casts to it.
 */
package com.misazo.activity.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.misazo.activity.R
import com.misazo.activity.api.model.VerifyForgetPassword2Candidate
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

/**
 * The token is forwarded unchanged to step 4, and the candidates list drives both the skip check
 * and the cells that are built.
 */
class TVForgetPassword2Step3Fragment(var token:String? = null,var candidates:List<VerifyForgetPassword2Candidate>? = null) : Fragment(){

    private lateinit var mContainer:LinearLayout
    private lateinit var mSubmitButton:Button

    /**
     * These hold the current choice. They are written by the single-candidate path, by the first
     * cell in setupCandidatesView and by onCandidateClicked, and read by onSubmitButtonPressed and
     * reRenderCheckMark.
     */
    private var selectedCandidateId:String? = null
    private var selectedUsername:String? =null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_tv_forget_password2_step3 , container,false)
        mContainer = rootView.findViewById(R.id.tv_forget_password2_3_container)
        mSubmitButton = rootView.findViewById(R.id.tv_forget_password2_3_submit_button)
        mSubmitButton.setOnClickListener{onSubmitButtonPressed()}
        // Removing the transformation method makes the button show its label text as written, for
        // example with no forced capitals.
        mSubmitButton.setTransformationMethod(null)
        ViewUtil.setRediusAndTextForButton(mSubmitButton,requireActivity(), 8f, R.color.white,R.color.black_3A3A3AF)
        ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton,requireActivity(),R.color.white,R.color.orangeColor, 8f, R.color.black_3A3A3AF,R.color.white)

        // This must run after mContainer is bound, because the list path adds its cells to that
        // container.
        checkStep()
        return rootView
    }

    // A single candidate skips the selection list and goes straight to the next step
    private fun checkStep(){
        // Only a list of exactly one candidate takes this path. A null, empty or longer list goes
        // to setupCandidatesView, where a null or empty list only logs and leaves the container
        // empty.
        if(candidates !=null && candidates?.size==1){
            selectedUsername = candidates?.get(0)?.username
            selectedCandidateId = candidates?.get(0)?.id
            (activity as TVAuthActivity).pushForgetPassword2Step4Fragment(true,token,selectedCandidateId,selectedUsername)
        }else{
            setupCandidatesView()
        }
    }


    private fun setupCandidatesView(){
        Timber.d("Setup candidate : $candidates")
        if(candidates !=null && !candidates!!.isEmpty()){
            for ((index,candidate) in candidates!!.withIndex()){
                // The cell is inflated without attaching so that it takes mContainer's layout
                // params. It is added explicitly at the end of the loop.
                val cell = LayoutInflater.from(requireActivity()).inflate(R.layout.cell_tv_candidate,mContainer,false)
                val username = cell.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
                val packagename = cell.findViewById<TextView>(R.id.cell_tv_candidate_package_name_text_view)
                val checkImage  = cell.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)

                ViewUtil.setRediusForView(cell,requireActivity(),8f, R.color.clear)
                ViewUtil.setFocusColorAndRediusAndStrokeForView(cell,requireActivity(),R.color.clear,R.color.clear, 8f, R.color.clear,R.color.white,2,2)
                var usernameToAssign = candidate.username
                var packagenameToAssign = candidate.packageName
                // A null or empty username or package name is shown as empty text, and the empty
                // username is also what a click passes on as selectedUsername.
                if(usernameToAssign.isNullOrEmpty()) usernameToAssign=""
                if(packagenameToAssign.isNullOrEmpty()) packagenameToAssign=""
                username.setText(usernameToAssign)
                packagename.setText(packagenameToAssign)
                checkImage.setVisibility(View.INVISIBLE)
                // The tag holds the candidate id, or an empty string when the id is null, and
                // reRenderCheckMark matches cells by it. Such a cell can be highlighted, but
                // submit then rejects the empty id with a toast.
                cell.tag = candidate.id ?: ""
                cell.setOnClickListener{onCandidateClicked(usernameToAssign, candidate.id?:"")}
                // Preselecting the first cell lets submit work without any click. For example,
                // with three candidates, pressing submit at once sends the first candidate's id
                // and username.
                if(index == 0){
                    cell.requestFocus()
                    checkImage.setVisibility(View.VISIBLE)
                    checkImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.circle_check48px))
                    ViewUtil.setStrokeRadiusForView(cell,requireActivity(), 8f, R.color.clear, R.color.white, 2)
                    selectedUsername = candidate.username
                    selectedCandidateId = candidate.id
                }
                mContainer.addView(cell)

            }
        }else{
            Timber.d("candidate is null or empty")
        }
    }

    private fun onSubmitButtonPressed(){
        // isNullOrEmpty covers both the case where nothing is chosen and a chosen candidate that
        // had no id.
        if(selectedCandidateId.isNullOrEmpty()){
            Toast.makeText(requireActivity(),R.string.tv_forget_password_select_account,Toast.LENGTH_SHORT).show()
        }else{
            (activity as TVAuthActivity).pushForgetPassword2Step4Fragment(false,token,selectedCandidateId,selectedUsername)
        }


    }

    /**
     * This runs after each click. It first resets every cell to the unselected background and
     * stroke, then restores the check image and white stroke only on the cell whose tag equals
     * selectedCandidateId, so at most one id value is marked.
     */
    fun reRenderCheckMark(){
        for(cell in mContainer.children){
            ViewUtil.setRediusForView(cell,requireActivity(),8f, R.color.clear)
            ViewUtil.setFocusColorAndRediusAndStrokeForView(cell,requireActivity(),R.color.clear,R.color.clear, 8f, R.color.clear,R.color.white,2,2)
            val username = cell.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
            val packagename = cell.findViewById<TextView>(R.id.cell_tv_candidate_package_name_text_view)
            val checkImage  = cell.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)
            // Cells are matched by the candidate id stored in their tag, so candidates sharing a
            // username are told apart.
            if(cell.tag == selectedCandidateId){
                checkImage.setVisibility(View.VISIBLE)
                checkImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.circle_check48px))
                ViewUtil.setStrokeRadiusForView(cell,requireActivity(), 8f, R.color.clear, R.color.white, 2)

            }else{
                checkImage.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * This is set as each cell's click listener with that cell's own username and id, which were
     * fixed when the cell was built.
     */
    fun onCandidateClicked(clickedUsername:String?, clickedCandidateId:String){
        Timber.d("clicked , username : $clickedUsername, candidate id : $clickedCandidateId")
        selectedUsername = clickedUsername
        selectedCandidateId = clickedCandidateId
        reRenderCheckMark()
    }


}
