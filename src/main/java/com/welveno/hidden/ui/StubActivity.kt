/*
 * Hosts one fragment whose class name arrives in the "clazz" intent extra. On a fresh start with a
 * non-empty name, it saves the intent extras through StubViewModel, builds the fragment by
 * reflection and puts it in fragment_container. A single lifecycle coroutine then runs the view
 * model's launch-time monitor and its click handling, in that order.
 */
package com.welveno.hidden.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.welveno.hidden.databinding.ActivityStubBinding
import com.tcyn.stealthmode.R
import kotlinx.coroutines.launch

/** 占位Activity：根据intent中传入的类名加载对应的Fragment。*/
class StubActivity : BaseActivity() {
    private val viewModel: StubViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(StubViewModel::class.java)
    }

    companion object { const val DEFAULT_FLAG: Int = 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = ActivityStubBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)

        // 从传递过来的intent中获取要打开的fragment
        val clazz = intent.getStringExtra("clazz") ?: ""
        // 启动个Fragment
        if (savedInstanceState == null && clazz.isNotEmpty()) {
            // Null when the intent has no extras. The whole extras, including "clazz", go to both
            // saveArguments and the fragment.
            val bundle: Bundle? = intent.extras
            // This is launched, not awaited, so the fragment transaction below runs without
            // waiting for the arguments to be saved.
            viewModel.viewModelScope.launch {
                viewModel.saveArguments(bundle)
            }

            val transaction = supportFragmentManager.beginTransaction()

            // 反射创建Fragment，失败时使用空Fragment
            val fragment: Fragment = try {
                // This needs a no-argument constructor and a Fragment subclass. A missing class,
                // an absent constructor or a failed cast all fall into the catch.
                Class.forName(clazz).getDeclaredConstructor().newInstance() as Fragment
            } catch (e: Exception) {
                Fragment()
            }

            // 如果参数非空就传递进fragment
            bundle?.let { fragment.arguments = bundle }

            // 真正启动
            with(transaction) {
                // The class name doubles as the fragment tag, so the fragment can be found again
                // by that name.
                replace(R.id.fragment_container, fragment, clazz)
                // This allows the commit even after the activity state has been saved, and any
                // change made then is lost on restore.
                commitAllowingStateLoss()
            }
        }

        lifecycleScope.launch {
            // responseClickEvent starts only after monitorLaunchTime returns, because both run in
            // the same coroutine.
            viewModel.stubEvent.monitorLaunchTime(this@StubActivity)

            viewModel.responseClickEvent()
        }
    }
}
