/*
 * Wraps whole strings and builders in one span each, and checks text against a simple filename
 * pattern.
 */
package velbeno.words.core.util.ext

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

//Span

fun SpannableString.withSpan(span: Any) = this.apply {
    setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

infix fun String.withSpan(span: Any) = this.asSpannableString().withSpan(span)

fun SpannableStringBuilder.withSpan(span: Any) = this.apply {
    setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun String.asSpannableString() = SpannableString(this)

//regexp

/**
 * Проверяет, является ли строка именем файла
 */
fun String.isFilename(): Boolean{
    // Needs letters, digits, '_' or '-', then a dot and exactly three letters or digits, as in
    // "my_file.txt".
    return this.isNotEmpty() && this.matches(Regex("[A-Za-z0-9_-]+\\.[A-Za-z0-9]{3}"))
}
