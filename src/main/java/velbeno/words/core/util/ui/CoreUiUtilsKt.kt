/*
 * Gathers small Android UI helpers for colors, visibility, logging, screen size, text trimming and
 * layout. The Context screen-size getters re-read the display metrics on every access and store
 * both sizes in two file-level fields that both getters share. The Fragment getter prefers the
 * laid-out content view's height. The rest measure view spacing, pack items into width-limited
 * rows and cut a phrase into one piece per word.
 */
@file:JvmName("CoreUiUtilsKt")

package velbeno.words.core.util.ui

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.Locale

private var screenWidth: Int = 0
private var screenHeight: Int = 0

fun TextView.setTextColorRes(id: Int) {
	setTextColor(ContextCompat.getColor(context, id))
}

fun View?.viewShow(show: Boolean = true) {
	this?.visibility = if (show) View.VISIBLE else View.GONE
}

fun ImageView.setImageDrawable(id: Int) {
	this.setImageDrawable(ContextCompat.getDrawable(this.context, id))
}

fun ImageView.setBgColor(id: Int) {
	this.setBackgroundColor(ContextCompat.getColor(this.context, id))
}

// Intentionally does nothing.
@JvmOverloads
fun Any?.logD(text: String, tag: String? = null) {
}

/**
 * Forwards to logD with the arguments put in logD's order of text first, then tag.
 */
fun Any?.logDNormal(tag: String, text: String) {
	logD(text, tag)
}

@JvmOverloads
fun Any?.logE(text: String, e: Throwable, tag: String? = null) {
	// Without a tag, the receiver's first two package segments are used, e.g. velbeno.words; a null
	// receiver gives "null".
	var sendTag = tag
	if (sendTag == null) {
		if (this != null) {
			sendTag = this.javaClass.`package`?.name ?: ""
			val finish = sendTag.split('.')
			if (finish.size > 1) {
				sendTag = finish[0] + "." + finish[1]
			}
		} else sendTag = "null"
	}
	Log.e(sendTag, text, e)
}

val Context.screenWidth: Int
	get() {
		initSize()
		return velbeno.words.core.util.ui.screenWidth
	}

private fun Context.initSize() {
	val displayMetrics = DisplayMetrics()
	val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
	val display = windowManager.defaultDisplay
	display.getMetrics(displayMetrics)
	velbeno.words.core.util.ui.screenWidth = displayMetrics.widthPixels
	velbeno.words.core.util.ui.screenHeight = displayMetrics.heightPixels
}

val Context.screenHeight: Int
	get() {
		initSize()
		return velbeno.words.core.util.ui.screenHeight
	}

val Fragment.screenHeightPx: Int get() = Resources.getSystem().displayMetrics.heightPixels

val Fragment.screenHeight: Int
	get() {
		// The fallbacks apply only when the activity or the content view's first child is null; a
		// child that has not been laid out yet still returns its height of 0.
		return activity?.findViewById<ViewGroup?>(android.R.id.content)?.getChildAt(0)?.height
			?: activity?.screenHeight ?: 0
	}

/**
 * Strips characters up to and including ' ' from both ends, as String.trim does; a null view, null
 * text or all-blank text gives "".
 */
val EditText?.trimmedText: String
	get() {
		if (this?.text == null) return ""
		val v = this.text.toString()

		var st = 0
		var et = v.length - 1

		var startedTrim = false
		// The loop first moves st forward to the first visible character and then moves et back,
		// so "  ab " stops at st=2, et=3 and returns "ab".
		while (st <= et) {
			if (v[if (startedTrim) et else st] > ' ') {
				if (startedTrim) {
					return v.substring(st, et + 1)
				} else {
					startedTrim = true
				}
			} else {
				if (!startedTrim) st++ else et--
			}
		}
		return ""
	}

/**
 * Lowercases the whole string and then title-cases only its first character, so "hELLO" becomes
 * "Hello".
 */
fun String.firstLetterCaps() = lowercase(Locale.getDefault()).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * Sums the left and right padding, plus the left and right margins only when the layout params
 * carry margins.
 */
fun getViewSpacing(view: View): Int {
	var margin = 0
	if (view.layoutParams is ViewGroup.MarginLayoutParams) {
		val params = (view.layoutParams as ViewGroup.MarginLayoutParams)
		margin += (params.leftMargin + params.rightMargin)
	}
	val paddings = view.paddingLeft + view.paddingRight
	return paddings + margin
}

/**
 * Fills rows greedily. With parentWidth 100 and widths 40, 50, 30, the remaining space goes 60,
 * then 10, then -20, so the result is [[a, b], [c]]. An item whose getWidth throws a
 * RuntimeException is left out of every row.
 */
fun <T> fitObjectsToRows(objects: List<T>, parentWidth: Int, converter: ObjectWidthConverter<T>) = mutableListOf<MutableList<T>>()
	.apply {
		var row = mutableListOf<T>()
		var rowWidth = parentWidth

		objects.forEachIndexed { index, item ->
			try {
				val width = converter.getWidth(index, item)
				rowWidth -= width
				// Zero remaining space also starts a new row, so an item that would fill the row
				// exactly moves to the next one, which then starts with parentWidth minus its
				// width.
				if (rowWidth <= 0) {
					rowWidth = parentWidth - width
					if (row.size > 0) {
						add(row)
					}
					row = mutableListOf()
					row.add(item)
				} else {
					row.add(item)
				}
			} catch (ignored: RuntimeException) { }
		}

		if (row.size > 0) {
			add(row)
		}

	}

/**
 * Each piece runs from one word's start to the next word's start, keeping the spaces and
 * punctuation between them. "Hi, you!" with ["Hi", "you"] gives ["Hi, ", "you!"].
 */
@Throws(IllegalArgumentException::class)
fun getWordsWithPunct(phrase: String, words: List<String>): List<String> {
	val result = mutableListOf<String>()

	var fromIndex = 0
	var start = -1
	var curr: Int
	for (word in words) {
		// The search starts past the previous word's start by that word's length; for the first
		// word it starts at -1, which indexOf treats as 0.
		curr = phrase.indexOf(word, start + fromIndex)
		if (start >= 0 && curr > 0) {
			result.add(phrase.substring(start, curr))
		}
		fromIndex = word.length
		start = curr
	}
	if (start >= 0) {
		result.add(phrase.substring(start))
	}

	// Throws IllegalArgumentException when the number of pieces differs from the number of words.
	require(words.size == result.size) { "all words in word list must contains in phrase: $phrase" }
	return result
}
