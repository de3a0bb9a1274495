package com.welveno.hidden.ui

import android.content.Context
import android.util.AttributeSet
import webview.SafeAreaWebView

/** The in-app browser's web view, built in code by SimpleBrowserActivity. */
class StyledCustomView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : SafeAreaWebView(context, attrs, defStyleAttr)
