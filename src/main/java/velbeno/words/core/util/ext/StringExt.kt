/*
 * Stateless helpers that reshape or inspect display strings, detect HTML tags and quoted image
 * URLs, map file: URLs to File objects and parse HTML into a Spanned.
 */
package velbeno.words.core.util.ext

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Html
import android.text.Spanned

import java.io.File
import java.util.regex.Pattern

import velbeno.uikit.ext.isTablet
import velbeno.words.core.util.ui.CoreUtils

fun String.replaceSpaceNoBreak() = this.replace(' ', '\u00A0')

fun String.replaceBreakToSpace() = this.replace('\n', ' ')

fun String.includeAndroidIncompatibleChars(): String =
    CoreUtils.includeAndroidIncompatibleChars(this)

fun String.isHtml(): Boolean {
    // Quoted attribute values may hold >, so "<a title='>'>" counts as one tag, while "a < b" does
    // not match.
    return this.contains(Regex("<(\"[^\"]*\"|'[^']*'|[^'\">])*>"))
}

fun String.isHtmlImageUrl(url: String): Boolean {
    // Pattern.quote keeps dots and ? in the url literal, and the url must follow = directly inside
    // quotes, as in src="url".
    return contains(Regex("=[\"']" + Pattern.quote(url) + "[\"']"))
}

fun String.isFileUrl() = startsWith("file:")

fun String.toFile(): File =
    if (isFileUrl()) {
        // Strips the five-char "file:" prefix, so file:/a/b becomes /a/b.
        File(substring(5))
    } else {
        File(this)
    }

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

/**
 * return [this] + ?w=[width]
 */
fun String.imageQuality(width: Int): String = "$this?w=$width"

fun CharSequence.formatForTablet(context: Context): String {
    return this.run { if (!context.isTablet()) this else toString().replace("\n", " ") }
        .toString()
}

fun String.fromHtml(): Spanned =
    if (SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
