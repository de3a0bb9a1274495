/*
 * Shows an interstitial ad described by an InsertBean from the launching intent. It is either a
 * looping video with skip, feedback and mute buttons, or a static layout with a close button. The
 * ad handle and callback live in companion fields that a caller sets before launch, and finish
 * reports onAdClosed through them. onCreate inflates the bean's template layout, fills the title,
 * intro, button, platform badge and logo, and adds the result to templateLayout. The isVideo flag
 * chosen there also gates the video calls in onPause, onResume and onDestroy.
 */
package com.welveno.android.ad.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import adpage.BackPressedHandler
import adpage.InsertAdClickListener
import adpage.InsertAdStartTask

import adsdk.AdRenderCallback
import adsdk.NativeAdHolder

import app.listener.MultiClickListener

import com.allen.library.shape.ShapeButton
import com.bumptech.glide.Glide
import com.welveno.android.ad.repository.model.InsertBean
import com.tcyn.stealthmode.R

import runtime.CoroutineUtils
import common.ViewTextUtils


import initializers.BundleInitializer

import playback.DefaultPlayerFactory

import viewholder.AdTemplateViews

import xyz.doikki.videoplayer.player.VideoView

class LocalInsertAdActivity : FragmentActivity() {

    /**
     * These are bound in onCreate only after a bean is found; when the bean is missing they stay
     * unset, which is why the lifecycle overrides check insertBean before touching videoView.
     */
    lateinit var topImage: ImageView
    lateinit var videoContainer: ViewGroup
    lateinit var videoView: VideoView
    lateinit var btnMute: ImageView
    lateinit var btnFeedback: TextView
    lateinit var btnSkip: TextView
    lateinit var templateLayout: FrameLayout
    lateinit var btnClose: ImageView

    /**
     * Null when the intent carried no bean; the lifecycle overrides then skip every video call.
     */
    var insertBean: InsertBean? = null

    /**
     * Static state shared across instances: it is set from outside before launch, outlives the
     * activity, and is not cleared here.
     */
    companion object {
        @JvmField
        var insertAdHandle: NativeAdHolder? = null

        @JvmField
        var insertAdListener: AdRenderCallback? = null
    }

    /**
     * The exit animation is disabled, and the close callback fires only when both handle and
     * listener are set, including on the early finish for a missing bean.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
        insertAdHandle?.let {
            insertAdListener?.onAdClosed(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_insert_ad)
        // Below API 33 the deprecated untyped getter is used; from 33 on, the typed getter takes
        // Parcelable and the result is cast to InsertBean.
        val bean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<InsertBean>("insertBean")
        } else {
            intent.getParcelableExtra("insertBean", Parcelable::class.java) as InsertBean?
        }
        // Without a bean there is nothing to render, so the activity ends before any view is
        // bound.
        if (bean == null) {
            finish()
            return
        }
        insertBean = bean
        // Component initialization
        topImage = findViewById(com.tcyn.stealthmode.R.id.top_image)
        videoContainer = findViewById(com.tcyn.stealthmode.R.id.video_container)
        videoView = findViewById(com.tcyn.stealthmode.R.id.video_view)
        btnMute = findViewById(com.tcyn.stealthmode.R.id.btn_mute)
        btnFeedback = findViewById(com.tcyn.stealthmode.R.id.btn_feedback)
        btnSkip = findViewById(com.tcyn.stealthmode.R.id.btn_skip)
        templateLayout = findViewById(com.tcyn.stealthmode.R.id.layout_template)
        btnClose = findViewById(com.tcyn.stealthmode.R.id.icon_close)

        onBackPressedDispatcher.addCallback(onBackPressed = BackPressedHandler.INSTANCE)
        // Runs InsertAdStartTask in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        CoroutineUtils.launch(lifecycleScope, null, 0, InsertAdStartTask(this, null), 3)

        val layoutRes = bean.layoutRes
        val viewHolder = AdTemplateViews(1)
        val inflater = LayoutInflater.from(this)
        // Inflating with a null parent drops the template root's layout attributes; templateLayout
        // supplies default ones at addView below.
        val templateView = inflater.inflate(layoutRes, null)
        // Any of these lookups returns null when the template lacks that id, which is why every
        // later use is null-safe.
        viewHolder.button = templateView.findViewById<ShapeButton>(com.tcyn.stealthmode.R.id.button_link)
        viewHolder.platformLabel = templateView.findViewById<TextView>(com.tcyn.stealthmode.R.id.adn_logo)
        viewHolder.content = templateView.findViewById<TextView>(com.tcyn.stealthmode.R.id.ad_content)
        viewHolder.title = templateView.findViewById<TextView>(com.tcyn.stealthmode.R.id.ad_title)
        viewHolder.logoImage = templateView.findViewById<ImageView>(com.tcyn.stealthmode.R.id.image_ad_logo)
        (viewHolder.title as TextView?)?.let { ViewTextUtils.applyText(it, bean.title) }
        (viewHolder.content as TextView?)?.let { ViewTextUtils.applyText(it, bean.intro) }
        (viewHolder.button as ShapeButton?)?.let { buttonLink ->
            ViewTextUtils.applyText(buttonLink, bean.buttonText)
            // The color is set only when parseColor returns non-null, so an unparseable value
            // keeps the template's color.
            ViewTextUtils.parseColor(bean.buttonTextColor)?.let { buttonLink.setTextColor(it) }
            // Runs on attributeSetData before shapeBuilder.init reads that same object, so the
            // order of these two lines matters.
            BundleInitializer(bean, 4).invoke(buttonLink.attributeSetData)
            buttonLink.shapeBuilder?.init(buttonLink, buttonLink.attributeSetData)
            // Clicks on the link button go to MultiClickListener along with the bean and this
            // activity.
            buttonLink.setOnClickListener(MultiClickListener(4, bean, this))
        }
        // Maps the ad platform code to its logo drawable, -1 when unknown
        val adnLogoRes = when (bean.adPlatform) {
            "1" -> com.tcyn.stealthmode.R.drawable.ic_adn_csj
            "3" -> com.tcyn.stealthmode.R.drawable.ic_adn_gdt
            "5" -> com.tcyn.stealthmode.R.drawable.ic_adn_baidu
            "7" -> com.tcyn.stealthmode.R.drawable.ic_adn_ks
            else -> -1
        }
        // For example, adPlatform "3" puts the gdt drawable at the start of the label; "2" or null
        // hides the label.
        if (adnLogoRes != -1) {
            (viewHolder.platformLabel as TextView?)?.visibility = View.VISIBLE
            (viewHolder.platformLabel as TextView?)?.setCompoundDrawablesRelativeWithIntrinsicBounds(adnLogoRes, 0, 0, 0)
        } else {
            (viewHolder.platformLabel as TextView?)?.visibility = View.GONE
        }
        val logoUrl = bean.logoUrl
        // A null or empty URL hides the logo view; otherwise Glide loads into it, bound to the
        // view, with optionalFitCenter scaling.
        if (!logoUrl.isNullOrEmpty()) {
            (viewHolder.logoImage as ImageView?)?.visibility = View.VISIBLE
            (viewHolder.logoImage as ImageView?)?.let { imageAdLogo ->
                Glide.with(imageAdLogo).load(bean.logoUrl)
                    .optionalFitCenter().into(imageAdLogo)
            }
        } else {
            (viewHolder.logoImage as ImageView?)?.visibility = View.GONE
        }
        templateLayout.addView(templateView)

        // In video mode the close button is hidden and the skip, feedback and mute buttons get
        // listeners; otherwise only the close button does.
        if (insertBean?.isVideo == true) {
            videoContainer.visibility = View.VISIBLE
            btnClose.visibility = View.GONE
            val videoUrl = insertBean?.videoUrl
            // A video ad with a null URL still shows the container and buttons but plays nothing.
            if (videoUrl != null) {
                videoView.setPlayerFactory(DefaultPlayerFactory(0))
                videoView.setUrl(videoUrl)
                // A null controller means no built-in playback controls, and looping repeats the
                // clip until the screen closes.
                videoView.setVideoController(null)
                videoView.setLooping(true)
                videoView.start()
            }
            // One listener class serves all four buttons, told apart by the integer passed with
            // the activity.
            btnSkip.setOnClickListener(InsertAdClickListener(this, 0))
            btnFeedback.setOnClickListener(InsertAdClickListener(this, 1))
            btnMute.setOnClickListener(InsertAdClickListener(this, 2))
        } else {
            videoContainer.visibility = View.GONE
            btnClose.visibility = View.VISIBLE
            btnClose.setOnClickListener(InsertAdClickListener(this, 3))
        }
    }

    /**
     * The player is released only in video mode; in the other paths it was never configured or
     * started.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (insertBean?.isVideo == true) {
            videoView.release()
        }
    }

    override fun onPause() {
        super.onPause()
        if (insertBean?.isVideo == true) {
            videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (insertBean?.isVideo == true) {
            videoView.resume()
        }
    }
}
