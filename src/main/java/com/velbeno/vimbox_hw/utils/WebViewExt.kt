package com.velbeno.vimbox_hw.utils

import android.annotation.SuppressLint
import android.webkit.WebView
import okhttp3.HttpUrl
import velbeno.words.core.data.BaseUrlProvider

/** The web version of a step runs the web app's scripts and keeps its state in DOM storage. */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.enableJavascript() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
}

/**
 * The address of [path] (with its query) on the backend's web host [host]: https://<host>.<base url>[path], or, while
 * the base url setting holds a whole server address (http://127.0.0.1:8080), that server, as the API calls go there.
 */
fun BaseUrlProvider.webUrl(host: String, path: String): String =
    HttpUrl.parse(baseUrl)?.resolve(path)?.toString() ?: "https://$host.$baseUrl$path"
