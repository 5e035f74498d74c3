@file:JvmName("CallFormAliases")

package velbeno.words.core.util.ext

import android.content.Context

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.Single

// Helpers of this package in the other forms callers use them in: isLandscape/isRtl read as
// properties, and extensions called with their receiver as the first argument.

val Fragment.isLandscape: Boolean
    get() = isLandscape()

val Context.isRtl: Boolean
    get() = isRtl()

fun getColorCompat(context: Context, @ColorRes resId: Int): Int = context.getColorCompat(resId)

fun isNotNullOrEmpty(text: String?): Boolean = text.isNotNullOrEmpty()

fun <T> async(single: Single<T>): Single<T> = single.async()

fun <T, R> bindToLifecycle(source: Observable<T>, another: Observable<R>): Observable<T> =
    source.bindToLifecycle(another)

fun isHtmlImageUrl(text: String, url: String): Boolean = text.isHtmlImageUrl(url)
