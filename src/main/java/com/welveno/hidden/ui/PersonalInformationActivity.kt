/*
 * Shows the personal-information screen and hands its two text actions to
 * PersonalInformationViewModel. onCreate inflates the binding and reads the stored clean time and
 * size from Preferences, generating a size when needed. It may show an interstitial ad, then wires
 * the back button and the two text buttons. It finally starts two lifecycle coroutines: one loads
 * the information, the other observes it.
 */
package com.welveno.hidden.ui

import app.ad.AdLoader
import android.os.Bundle
import android.text.format.DateUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.welveno.hidden.databinding.ActivityPersonalInformationBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.handlers.PersonalInfoLaunch
import app.handlers.observePersonalInfo
import app.dialog.Preferences
import views.setOnClick

class PersonalInformationActivity : BaseActivity() {
    private lateinit var mDataBinding: ActivityPersonalInformationBinding

    private var cleanSize = 0
    private var cleanTime = 0L
    /**
     * NONE skips locking because the view model is reached only from onCreate, click handlers and
     * lifecycleScope coroutines, all of which run on the main thread.
     */
    val viewModel: PersonalInformationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
        ).get(PersonalInformationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityPersonalInformationBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        // Assigned right after inflation, so the public field is already non-null when the
        // coroutines below start.
        dataBinding = mDataBinding
        // Each default's type must match its cast, because a stored value of another type makes
        // the cast throw. cleanTime is compared below with currentTimeMillis, so it is read as
        // epoch milliseconds.
        cleanTime = Preferences.get(0L, "CLEAN_TIME") as Long
        cleanSize = Preferences.get(0, "CLEAN_SIZE") as Int
        // 距上次清理超过一小时且尚无清理大小时，随机生成 1~500 并保存
        if (System.currentTimeMillis() - cleanTime >= DateUtils.HOUR_IN_MILLIS && cleanSize == 0) {
            // With nothing stored, cleanTime is 0, so the difference equals the current epoch
            // time, far above 3,600,000 ms. A first launch with no saved size therefore always
            // draws a value. cleanTime itself is never written here.
            cleanSize = (1..500).random()
            Preferences.putViewModel(cleanSize, "CLEAN_SIZE")
        }
        val isShowInterstitialAd = intent.getBooleanExtra("isShowInterstitialAd", false)
        if (isShowInterstitialAd) AdLoader.showInterstitialAd(this)

        mDataBinding.mustBackAny.setOnClick {
            finish()
        }
        // Both buttons pass their own visible label, so the view model tells the actions apart
        // only by that text.
        mDataBinding.tvSignOut.setOnClick {
            viewModel.showInformation(this, mDataBinding.tvSignOut.text.toString())
        }
        mDataBinding.stvLogOut.setOnClick {
            viewModel.showInformation(this, mDataBinding.stvLogOut.text.toString())
        }

        // These are two separate coroutines, so observing does not wait for loading to finish.
        // Both are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.loadInformation()
        }
        lifecycleScope.launch { observePersonalInfo(this@PersonalInformationActivity) }
    }

    /** The binding under the name the Java handlers read. */
    @JvmField
    var dataBinding: ActivityPersonalInformationBinding? = null

    /** Shows the signed-in user while the screen is started (PersonalInfoLaunch). */
    @Suppress("UNCHECKED_CAST")
    suspend fun personalInfoLaunch() = coroutineScope {
        (PersonalInfoLaunch(this@PersonalInformationActivity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    companion object
}
