/*
 * Hosts a help screen with two tab headers above a ViewPager2 whose page list holds a single
 * TutorialFragment. That fragment's category comes from the "url" extra, which start() puts on the
 * intent. Swiping is turned off, so tab clicks are the only way to change pages. Each click asks
 * the pager for a page, and the page-change callback then recolors both headers and shows the
 * active one's underline. Tapping the problem tab also opens the issue screen through
 * ActivityNavigator.
 */
package com.welveno.hidden.ui.help

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.handlers.ActivityNavigator
import com.welveno.hidden.databinding.ActivityHelpBinding
import com.welveno.hidden.ui.BaseActivity
import views.hide
import views.setOnClick as setClickListener
import views.show

class HelpActivity : BaseActivity() {

    companion object {
        const val startIndex = 0

        /** Opens the help screen (the main grid's tutorial tile) on the tutorial category ("url"). */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, HelpActivity::class.java).putExtra("url", "COURSE")
            // Starting an activity from a context that is not an Activity, such as the application
            // context, requires FLAG_ACTIVITY_NEW_TASK. Callers that are Activities stay in their
            // own task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var mDataBinding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)

        intent.getStringExtra("title")
        // The string template turns a missing extra into the text "null", which is not blank, so
        // category is then set to that text. Only an empty or blank extra leaves category
        // unassigned.
        val url: String = "${intent.getStringExtra("url")}"
        val frgArgs = Bundle()
        val frg = TutorialFragment().apply {
            arguments = frgArgs
            if (!url.isBlank()) {
                category = url
            }
        }
        val fragments = arrayListOf<Fragment>(frg)
        // createFragment returns the instances built above rather than new ones. getItemCount is
        // fragments.size, which is 1, so position 0 is the only page.
        mDataBinding.mustViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        mDataBinding.mustViewPager.isUserInputEnabled = false
        val selectedColor = try {
            Color.parseColor("#000000")
        } catch (e: Exception) {
            Color.BLACK
        }
        val normalColor = try {
            Color.parseColor("#999999")
        } catch (e: Exception) {
            Color.BLACK
        }
        mDataBinding.mustViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Both headers are first reset to the grey normalColor with their underlines hidden,
            // then one is highlighted. Position 0 selects the problem tab, and any other position
            // selects the tutorial tab.
            override fun onPageSelected(position: Int) {
                mDataBinding.mustProblemTv.setTextColor(normalColor)
                mDataBinding.mustProblemLineAny.hide()
                mDataBinding.mustTutorialTv.setTextColor(normalColor)
                mDataBinding.mustTutorialLineAny.hide()
                when (position) {
                    0 -> {
                        mDataBinding.mustProblemTv.setTextColor(selectedColor)
                        mDataBinding.mustProblemLineAny.show()
                    }
                    else -> {
                        mDataBinding.mustTutorialTv.setTextColor(selectedColor)
                        mDataBinding.mustTutorialLineAny.show()
                    }
                }
            }
        })
        mDataBinding.mustBackAny.setClickListener {
            finish()
        }
        // Moves the pager to page 0 without animation before launching the issue screen with index
        // 0.
        mDataBinding.mustProblemAny.setClickListener {
            mDataBinding.mustViewPager.setCurrentItem(0, false)
            // The common issues have their own screen.
            ActivityNavigator.openTutorialIssue(this, 0)
        }
        mDataBinding.mustTutorialAny.setClickListener {
            mDataBinding.mustViewPager.setCurrentItem(1, false)
        }
    }

}
