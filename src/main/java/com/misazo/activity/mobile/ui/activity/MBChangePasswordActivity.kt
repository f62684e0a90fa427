/*
 * Hosts the set-new-password fragment in a container below a toolbar that has an up arrow and an
 * empty title. The fragment is added only on first creation, and leaving the screen by up or back
 * plays a custom exit animation.
 */
package com.misazo.activity.mobile.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.auth.MBSetNewPasswordFragment

class MBChangePasswordActivity : AppCompatActivity() {

    private lateinit var mToolbar : Toolbar
    private lateinit var mContainer : FrameLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_change_password)
        mContainer = findViewById(R.id.mb_change_password_container)
        mToolbar = findViewById(R.id.mb_change_password_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // On recreation the fragment manager restores the fragment on its own, and replacing it
        // again would throw away the restored instance and its state.
        if (savedInstanceState != null) return
        val fragment : Fragment = MBSetNewPasswordFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The four animations are for enter, exit, pop-enter and pop-exit, in that order.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_enter, R.anim.scale_down, R.anim.scale_up, R.anim.slide_out_exit)
        fragmentTransaction.replace(R.id.mb_change_password_container, fragment)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Because up navigation calls finish, both up and back use this exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }


}
