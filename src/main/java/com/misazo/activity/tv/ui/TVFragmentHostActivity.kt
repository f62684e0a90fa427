/*
 * Hosts any Fragment named in the launch intent. start packs the class name and optional arguments
 * into extras. On first creation only, onCreate loads that class by reflection, creates it,
 * attaches the arguments and puts it in the container. A missing name or a failed creation
 * finishes the activity.
 */
package com.misazo.activity.tv.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.misazo.activity.R

class TVFragmentHostActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_FRAGMENT_CLASS = "extra_fragment_class"
        const val EXTRA_FRAGMENT_ARGS = "extra_fragment_args"

        /**
         * The fragment class needs a public no-argument constructor, because onCreate uses
         * newInstance.
         */
        fun start(context: Context, fragmentClass: Class<out Fragment>, args: Bundle? = null) {
            val intent = Intent(context, TVFragmentHostActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.name)
            args?.let { intent.putExtra(EXTRA_FRAGMENT_ARGS, it) }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_fragment_host)
        // On re-creation the fragment manager restores the earlier fragment, so adding another
        // would duplicate it.
        if (savedInstanceState == null) {
            val fragmentClassName = intent.getStringExtra(EXTRA_FRAGMENT_CLASS)
            val fragmentArgs = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS)

            fragmentClassName?.let {
                try {
                    // asSubclass throws ClassCastException for a non-Fragment class, and the catch
                    // below handles it.
                    val fragmentClass = Class.forName(it).asSubclass(Fragment::class.java)
                    val fragment = fragmentClass.newInstance()
                    fragment.arguments = fragmentArgs
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .commit()
                } catch (e: Exception) {
                    e.printStackTrace()
                    finish()
                }
            } ?: finish()
        }
    }
}
