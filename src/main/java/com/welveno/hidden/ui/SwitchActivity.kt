/*
 * Turns one screen into one of three on/off settings, chosen by the int extra "ad". Each case
 * reads its stored flag into a switch. A click on the row toggles that switch and writes the new
 * state back under the same Preferences key. Case 1 starts or stops BackgroundService to match its
 * switch, and case 3 only stops that service when switched off. Any other value sets no texts or
 * handlers, so only the back button is wired.
 */
package com.welveno.hidden.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.welveno.hidden.databinding.ActivitySwitchBinding
import app.dialog.Preferences
import views.setOnClick

class SwitchActivity : BaseActivity() {

    lateinit var mDataBinding: ActivitySwitchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivitySwitchBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)

        mDataBinding.mustBackAny.setOnClick {
            finish()
        }
        // The default of 1 means an intent without this extra opens the safe-range setting.
        val type = intent.getIntExtra("ad", 1)
        when (type) {
            1 -> {
                mDataBinding.tvName.text = "安全范围设置"
                mDataBinding.tvTitle.text = "安全范围"
                mDataBinding.tvDes.text = "*设置安全点，进入安全点300米范围内应用自动退出，返回桌面"
                // The stored flag sets the initial switch state. The cast fails if "isSwitch"
                // holds a non-Boolean value.
                mDataBinding.swCdSound.isChecked = Preferences.get(false, "isSwitch") as Boolean
                mDataBinding.llZqyc.isVisible = false
                mDataBinding.clAqfw.isVisible = true
                mDataBinding.clAqfw.setOnClick {
                    // The switch toggles first, so the value saved next is the new state and
                    // storage stays in step with the screen.
                    mDataBinding.swCdSound.toggle()
                    Preferences.putViewModel(mDataBinding.swCdSound.isChecked, "isSwitch")
                    if (mDataBinding.swCdSound.isChecked) {
                        // startForegroundService requires the started service to call
                        // startForeground soon after, or the system stops the app.
                        startForegroundService(Intent(this@SwitchActivity, BackgroundService::class.java))
                    } else {
                        stopService(Intent(this@SwitchActivity, BackgroundService::class.java))
                    }
                }
            }

            // Case 2 only persists "isSwitch2" and starts or stops no service here.
            2 -> {
                mDataBinding.swCdSound.isChecked = Preferences.get(false, "isSwitch2") as Boolean
                mDataBinding.llZqyc.isVisible = false
                mDataBinding.clAqfw.isVisible = true
                mDataBinding.tvName.text = "禁止通知"
                mDataBinding.tvTitle.text = "禁止通知"
                mDataBinding.tvDes.text = "*应用消息不显示在通知栏，更加安心"
                mDataBinding.clAqfw.setOnClick {
                    mDataBinding.swCdSound.toggle()
                    Preferences.putViewModel(mDataBinding.swCdSound.isChecked, "isSwitch2")
                }
            }

            // Case 3 swaps in the llZqyc layout with its own switch and row. It leaves tvName and
            // tvDes untouched.
            3 -> {
                mDataBinding.tvTitle.text = "增强隐藏"
                mDataBinding.swInform.isChecked = Preferences.get(false, "isSwitch3") as Boolean
                mDataBinding.llZqyc.isVisible = true
                mDataBinding.clAqfw.isVisible = false
                mDataBinding.rlInform.setOnClick {
                    mDataBinding.swInform.toggle()
                    Preferences.putViewModel(mDataBinding.swInform.isChecked, "isSwitch3")
                    // Turning this off stops the same BackgroundService that case 1 runs, whatever
                    // "isSwitch" holds. Turning it on starts nothing.
                    if (!mDataBinding.swInform.isChecked) {
                        stopService(Intent(this@SwitchActivity, BackgroundService::class.java))
                    }
                }
            }
        }
    }
}
