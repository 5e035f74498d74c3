/*
 * Replaces each [[number]] marker with the character of that Unicode code point, so "[[65]]"
 * becomes "A"; a marker whose content is not an integer is kept as it is.
 */
package velbeno.words.core.util.ui

import java.util.regex.Matcher
import java.util.regex.Pattern

object CoreUtils {

	private const val UNICODE_CODE_FROM_SCRIPT_PATTERN = "\\[\\[([^\\]]*)\\]\\]"
	@JvmStatic
	fun includeAndroidIncompatibleChars(source: String): String {
		val matcher = Pattern.compile(UNICODE_CODE_FROM_SCRIPT_PATTERN)
			.matcher(source)
		val buffer = StringBuffer()
		var code: Int? = null
		while (matcher.find()) {
			val group = matcher.group()
			try {
				code = group.substring(2, group.length - 2).toInt()
			} catch (e: Exception) {
				code = null
			}
			if (code != null) {
				// quoteReplacement makes a produced $ or \ appear literally.
				matcher.appendReplacement(buffer, Matcher.quoteReplacement(String(Character.toChars(code))))
			}
		}
		matcher.appendTail(buffer)
		return buffer.toString()
	}

}
