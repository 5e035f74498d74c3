/*
 * Top-level extension helpers for an Android app. They measure a view's window bounds, spring a
 * view up from the screen bottom, save and read strings as files in the app's private files
 * directory, hash strings to MD5 hex, and advance an energy counter by elapsed cooldown hours.
 * They also build spans: dotted underlines per word or over '#' placeholders, and bold text
 * between '|' markers. A Latin-versus-Cyrillic character count picks strings from a list. The
 * functions share no state; toMD5 relies on toHex, both balloon animations go through
 * animateSlideUpForView, and findFirstLatinString relies on isLatinText.
 */
package velbeno.words.selfstudy.util.ext

import android.content.Context
import android.graphics.RectF
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.ui.widget.AudioDisabledBalloonView
import velbeno.words.selfstudy.ui.widget.InfoBalloonView
import velbeno.words.selfstudy.util.DottedUnderlineSpan

/**
 * Uses the measured size, so a view that has not been measured yet gives a zero-width, zero-height
 * rect at its window position.
 */
fun View.calculateRectInWindow(): RectF {
    val location = IntArray(2)
    getLocationInWindow(location)
    return RectF(
        location[0].toFloat(),
        location[1].toFloat(),
        (location[0] + measuredWidth).toFloat(),
        (location[1] + measuredHeight).toFloat()
    )
}

/**
 * Overwrites any existing file with the string encoded in the platform default charset; any
 * IOException, including failing to open the file, yields false.
 */
fun String.saveToFile(context: Context, fileName: String): Boolean {
    val path = "${context.filesDir.absolutePath}/$fileName"
    return try {
        FileOutputStream(File(path)).use {
            it.write(toByteArray())
        }
        true
    } catch (e: IOException) {
        false
    }
}

fun String.isFileExist(context: Context): Boolean {
    if (isEmpty()) return false

    val path = "${context.filesDir.absolutePath}/$this"
    return File(path).exists()
}

/**
 * readLine drops line terminators and none are added back, so "a\nb" comes back as "ab"; a missing
 * file throws FileNotFoundException, an IOException, so the result is null.
 */
fun String.readContent(context: Context): String? {
    if (isEmpty()) return null

    val path = "${context.filesDir.absolutePath}/$this"
    return try {
        val fileInput = FileInputStream(File(path))
        BufferedReader(InputStreamReader(fileInput)).use { bufferedReader ->
            val result = StringBuilder()
            var line: String?
            do {
                line = bufferedReader.readLine()
                if (line != null) {
                    result.append(line)
                }
            } while (line != null)

            result.toString()
        }

    } catch (e: IOException) {
        null
    }
}

/**
 * Both balloon wrappers delegate unchanged to animateSlideUpForView.
 */
fun AudioDisabledBalloonView.animateSlideUp(finishedCallback: (() -> Unit)? = null) {
    animateSlideUpForView(this, finishedCallback)
}

fun InfoBalloonView.animateSlideUp(finishedCallback: (() -> Unit)? = null) {
    animateSlideUpForView(this, finishedCallback)
}

/**
 * The spring's final position 0 is a translationY value, so the view settles at its laid-out
 * position. The callback runs from the end listener whatever the canceled flag says.
 */
fun animateSlideUpForView(view: View, finishedCallback: (() -> Unit)?) {
    val spring = SpringForce(0F)
        .apply {
            stiffness = SpringForce.STIFFNESS_MEDIUM
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
        }
    val animation = SpringAnimation(view, DynamicAnimation.TRANSLATION_Y)
        .setSpring(spring)

    // Made visible before moving so the whole rise is seen.
    view.visibility = View.VISIBLE

    val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)

    // Setting y sets translationY to the display height minus the view's top, which starts the
    // view near the bottom of the screen before the spring pulls it back.
    view.y = metrics.heightPixels.toFloat()

    animation.addEndListener { _, _, _, _ ->
        finishedCallback?.invoke()
    }

    animation.start()
}

/**
 * A null receiver gives null; otherwise the 16-byte digest becomes 32 hex characters.
 */
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun String?.toMD5(): String? =
    if (this == null) {
        null
    } else {
        val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
        bytes.toHex()
    }

@Throws(IOException::class)
fun ByteArray.toHex(): String {
    // Each byte becomes two lowercase digits, padded and unsigned, so 10 gives "0a" and -1 gives
    // "ff".
    return joinToString("") { "%02x".format(it) }
}

/**
 * Adds one charge for each full COOLDOWN_HR block between chargingFrom and now (UTC), and clears
 * chargingFrom once ENERGY_MAX is reached. With a 2-hour cooldown, charge 2 and a start 5 hours
 * ago, the steps at +2h and +4h are past and +6h is not, so the result is charge 4 with start
 * moved to +4h, if the maximum is above 4.
 */
fun EnergyResponse.calculateNextEnergyResponse(): EnergyResponse {
    if (chargingFrom == null)
        return this

    if (charge == EnergyResponse.ENERGY_MAX)
        return EnergyResponse(charge, null)

    val currentTime = ZonedDateTime.now(ZoneOffset.UTC).toLocalDateTime()
    var currentBattery = charge
    var nextSteamTime = chargingFrom!!

    var
            fullyChargedBattery = charge == EnergyResponse.ENERGY_MAX
    var
            // A start time that is not yet past skips the loop and returns the same charge and
            // start.
            timeVersusBatteryWorkCorrect = nextSteamTime.isBefore(currentTime) || currentBattery == EnergyResponse.ENERGY_MAX
    var
            batteryWorkCorrect = timeVersusBatteryWorkCorrect && !fullyChargedBattery
    var
            timeForStep = EnergyResponse.COOLDOWN_HR

    while (batteryWorkCorrect && !fullyChargedBattery) {
        val nextTimeStep = nextSteamTime.plusHours(timeForStep)
        // isBefore is strict, so a step ending exactly now is not counted yet.
        if (nextTimeStep.isBefore(currentTime)) {
            ++currentBattery
            batteryWorkCorrect = true
            nextSteamTime = nextTimeStep
        } else {
            batteryWorkCorrect = false
        }
        fullyChargedBattery = currentBattery == EnergyResponse.ENERGY_MAX
    }

    return if (fullyChargedBattery)
        EnergyResponse(currentBattery, null)
    else
        EnergyResponse(currentBattery, nextSteamTime)
}

/**
 * Splits on single spaces and appends a space after every word, so "a b" becomes "a b " with a
 * trailing space; repeated spaces give empty words with zero-length spans.
 */
fun String.applyDottedUnderlineEveryWord(context: Context?): CharSequence {
    if (context == null) return ""

    return split(" ")
        .fold(mutableListOf<CharSequence>()) { list, word ->
            list.add(
                SpannableString(word).apply {
                    setSpan(
                        DottedUnderlineSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.text_underline_color
                            ),
                            word
                        ),
                        0,
                        word.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                })
            list.add(SpannableString(" "))
            list
        }.let { TextUtils.concat(*it.toTypedArray()) }
}

fun String.highlightAnswerIfNeed(): CharSequence {
    val style = StyleSpan(Typeface.BOLD)
    return if (this.contains('|')) {
        val start = this.indexOf('|')
        // Position of the last '|' in the text with all '|' removed
        val end = this.lastIndexOf('|') - (this.count { it == '|' } - 1)
        val filteredText = this.filter { it != '|' }
        val highlighted = SpannableString(filteredText)
        highlighted.setSpan(style, start, end,  Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        highlighted
    } else {
        this
    }
}

fun logWithLineNumber(message: String) {
    // No-op
}

fun String.replaceAndUnderline(context: Context?): CharSequence {
    if (context == null) return ""

    // Every '#' becomes a no-break space, so indices stay valid after replacement. For "go ###
    // now" the span runs from 3 up to 5 exclusive, and the span gets 3 no-break spaces.
    val startIndex = this.indexOf('#')

    val dotIndex = this.lastIndexOf('#')

    val spaceInUnderlineAfterWord = dotIndex - startIndex + 1

    // Both indices are -1 together only when there is no '#'; a single '#' gives a zero-length
    // span.
    if (startIndex == -1 || dotIndex == -1){
        return this
    }

    return SpannableString(this.replace("#", "\u00A0")).apply {
        setSpan(
            DottedUnderlineSpan(
                ContextCompat.getColor(context, R.color.text_underline_color),
                "\u00A0".repeat(spaceInUnderlineAfterWord)
            ),
            startIndex, dotIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
}

/**
 * Only Basic Latin and Cyrillic characters are counted, and ASCII digits, spaces and punctuation
 * count as Latin. Ties go to Latin, so "" and "123" return true.
 */
fun String.isLatinText(): Boolean {
    var sumLatin = 0
    var sumCirilic = 0
    this.forEach {
        when(Character.UnicodeBlock.of(it)){
            Character.UnicodeBlock.BASIC_LATIN -> sumLatin += 1
            Character.UnicodeBlock.CYRILLIC -> sumCirilic += 1
        }
    }
    return sumLatin >= sumCirilic
}

/**
 * Returns the first non-null element judged Latin, or "" if there is none; an empty element counts
 * as Latin.
 */
fun List<String?>.findFirstLatinString(): String {
    this.filterNotNull().forEach {
        if (it.isLatinText()) return it
    }
    return ""
}
