package com.velbeno.vimbox_hw.utils

import android.annotation.SuppressLint
import android.webkit.WebView

/** The web version of a step runs the web app's scripts and keeps its state in DOM storage. */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.enableJavascript() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
}
