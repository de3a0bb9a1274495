/*
 * Plays a reward video from a URL in the launching intent, with a countdown held in
 * CountDownViewModel and driven by RewardCountDownTask in lifecycleScope. Intent extras set
 * looping, mute, countdown length, and an optional bottom image with its jump target. The
 * countdown container and close image start hidden, and back presses are consumed, so the back
 * button does not leave the screen. A missing URL reports error -2 to RewardSession.listener and
 * finishes.
 */
package com.welveno.android.ad.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import adpage.RewardCountDownTask
import adpage.RewardPlayStateListener

import app.listener.AdClickListener

import com.welveno.android.ad.core.reward.CountDownViewModel
import com.tcyn.stealthmode.R

import runtime.CoroutineUtils

import logging.LogRegistry

import playback.DefaultPlayerFactory

import reward.RewardSession

import runnables.DelayedAction

import statusbar.StatusBarHelper

import xyz.doikki.videoplayer.player.VideoView

/**
 * Activity for displaying local advertisement video with countdown functionality.
 */
class LocalRewardActivity : FragmentActivity() {

    /**
     * The VideoView used for playing the advertisement video.
     */
    lateinit var videoView: VideoView

    /**
     * The container view for the countdown timer.
     */
    lateinit var countDownContainer: ViewGroup

    /**
     * The text view displaying the remaining time for the reward.
     */
    lateinit var rewardTimeText: TextView

    /**
     * The image view displaying the bottom image of the advertisement.
     */
    lateinit var bottomImageView: ImageView

    /**
     * The image view displaying the close button of the advertisement.
     */
    lateinit var imageClose: ImageView

    /**
     * viewModels() creates the model lazily on first access and scopes it to this activity.
     */
    val countDownViewModel: CountDownViewModel by viewModels()

    companion object {
        @JvmField
        val defaultValue = 0
    }

    /**
     * Disables the exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView.
        StatusBarHelper.setup(this)
        setContentView(R.layout.activity_local_reward)
        videoView = findViewById<VideoView>(com.tcyn.stealthmode.R.id.videoView)
        countDownContainer = findViewById<ViewGroup>(com.tcyn.stealthmode.R.id.ll)
        rewardTimeText = findViewById<TextView>(com.tcyn.stealthmode.R.id.tv_reward_time)
        bottomImageView = findViewById<ImageView>(com.tcyn.stealthmode.R.id.iv_bottom)
        imageClose = findViewById<ImageView>(com.tcyn.stealthmode.R.id.iv_close)
        val videoUrl = intent.getStringExtra("videoUrl")
        // The countdown task is still launched after finish here; lifecycleScope cancels it once
        // the activity is destroyed.
        if (videoUrl.isNullOrEmpty()) {
            RewardSession.listener?.onError(-2)
            finish()
            CoroutineUtils.launch(lifecycleScope, null, 0, RewardCountDownTask(this, null), 3)
            return
        }
        // Defaults when an extra is absent: looping on, sound on, a 10-unit countdown, null jump
        // and image fields.
        val isLoop = intent.getBooleanExtra("loop_player", true)
        val isMute = intent.getBooleanExtra("is_mute", false)
        val countdownTime = intent.getIntExtra("countdown_time", 10)
        val jumpType = intent.getStringExtra("jumpType")
        val jumpUrl = intent.getStringExtra("jumpUrl")
        val imageUrl = intent.getStringExtra("imageUrl")
        // Player setup errors are logged under the "CJAdSdk.AdLoad.Reward" tag, and the screen
        // still continues to the countdown.
        try {
            videoView.apply {
                this.setPlayerFactory(DefaultPlayerFactory(0))
                this.setUrl(videoUrl)
                this.setLooping(isLoop)
                this.setMute(isMute)
                this.start()
            }
        } catch (e: Exception) {
            val logger = LogRegistry.root
            logger.tag("CJAdSdk.AdLoad.Reward")
            logger.error(e, "Local Reward Play error.", arrayOf<Any>())
        }
        // Both views start hidden, and nothing in onCreate shows them again.
        countDownContainer.visibility = View.GONE
        imageClose.visibility = View.GONE
        imageClose.setOnClickListener { finish() }
        // RewardPlayStateListener receives the player's state changes together with this activity.
        videoView.setOnStateChangeListener(RewardPlayStateListener(this))
        if (!imageUrl.isNullOrEmpty()) {
            // With an image URL, DelayedAction is posted to run 1000 ms later with that URL, and
            // taps go to AdClickListener with jumpType and jumpUrl; without one, the bottom image
            // gets neither.
            bottomImageView.postDelayed(DelayedAction(this, imageUrl, 18), 1000L)
            bottomImageView.setOnClickListener(AdClickListener(2, this, jumpType, jumpUrl))
        }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed.
            }
        })
        // The count is seeded before isCounting is set and before the task is launched, so the
        // task starts from, for example, 10 when the extra is missing.
        countDownViewModel._countDown.updateValue(countdownTime)
        countDownViewModel.isCounting = true
        CoroutineUtils.launch(lifecycleScope, null, 0, RewardCountDownTask(this, null), 3)
    }

    /**
     * videoView is bound before the early-return path, so these lifecycle calls always find it
     * initialized.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }
}
