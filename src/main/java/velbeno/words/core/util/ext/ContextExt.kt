/*
 * Context and Intent helpers for file import, clipboard, resources, theming, vibration, night
 * mode, service start, user colors and country code, mostly thin wrappers over platform and
 * AndroidX calls.
 */
package velbeno.words.core.util.ext

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import velbeno.uikit.color.attrColor
import velbeno.uikit.ext.tint
import velbeno.words.core.R

/**
 * Copies the content behind [contentUri] into the file whose path is built by [filePathCreator].
 * Returns the absolute path of the saved file, or null on failure.
 */
fun Context.saveFileToAppDir(contentUri: Uri, filePathCreator: Context.() -> String): String? {
    // Any exception from opening, deleting or copying ends in null instead of propagating.
    return try {
        val resolver = contentResolver
        // A provider that yields no stream gives null before any file is touched.
        val stream = resolver.openInputStream(contentUri) ?: return null
        val file = File(filePathCreator(this))
        // A file already at the target path is removed before writing.
        if (file.exists()) {
            file.delete()
        }
        // Both streams are closed by use even if the copy throws.
        stream.use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
        // The path is reported only when the file exists after copying.
        if (file.exists()) file.absolutePath else null
    } catch (e: Exception) {
        null
    }
}

fun Context.isRtl(): Boolean =
        resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

fun Context.copyToClipboard(text: String, withToast: Boolean = false) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("velbeno", text)
    clipboard.setPrimaryClip(clip)

    if (withToast) Toast.makeText(this, R.string.coppied, Toast.LENGTH_SHORT).show()
}

fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable? =
        ContextCompat.getDrawable(this, resId)

fun Context.getColorCompat(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

@SuppressLint("ObsoleteSdkInt")
fun Context.vibrate() {

    // API 26 and above gets a 50 ms one-shot at amplitude 20; older versions only take a 50 ms
    // duration.
    if(Build.VERSION.SDK_INT >= 26)
        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(50, 20))
    else
        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(50)
}

/**
 * Reads the application context's configuration, which can differ from an activity whose
 * configuration is overridden; isScreenNightMode below reads this context instead.
 */
fun Context.isApplicationNightMode(): Boolean {

    return (applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}

fun Context.isScreenNightMode(): Boolean {
    return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}

/**
 * Infix and binds tighter than ==, so this tests the masked flag; it is true when the activity was
 * opened from the recents list.
 */
fun Intent.isLaunchFromHistory() = flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY ==
        Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

fun Context.dimenRes(@DimenRes dimenResId: Int): Int = resources.getDimensionPixelSize(dimenResId)

fun Context.drawableTheme(@DrawableRes resId: Int, @StyleRes themeId: Int) =
    ContextCompat.getDrawable(ContextThemeWrapper(this, themeId), resId)

fun Context.getTintDrawable(@DrawableRes image: Int, @AttrRes colorAttr: Int): Drawable? =
    this.getDrawableCompat(image).tint(colorAttr.attrColor().fetchColor(this))

/**
 * Queues the start on the main thread; the returned Boolean is Handler.post's result, meaning the
 * task was queued, not that the service started.
 */
fun Context.startServiceSafe(intent: Intent): Boolean =
  Handler(Looper.getMainLooper())
      .post {
        ContextCompat.startForegroundService(this, intent)
      }

fun isForegroundService(): Boolean = SDK_INT >= Build.VERSION_CODES.O

/**
 * Resolved on every access, so each read rebuilds the list of eight colors.
 */
val Context.velbenoMainColorPalette
    get() = arrayListOf(
            R.color.skills_speaking,
            R.color.skills_vocabulary,
            R.color.skills_reading,
            R.color.skills_grammar,
            R.color.skills_listening,
            R.color.skills_spelling,
            R.color.skills_writing,
            R.color.skills_pronunci_ation
    ).map { ContextCompat.getColor(this, it) }


/**
 * Example with eight colors: id 10 gives 2, while id -3 gives -3 % 8 = -3 and abs 3, so negative
 * ids stay in range.
 */
fun Context.userIdColor(id: Int): Int {
    val paletteSize = velbenoMainColorPalette.size
    val index = Math.abs(id % paletteSize)

    return velbenoMainColorPalette[index]
}

/**
 * Starts from the configuration locale's country, prefers a two-letter SIM country, ignores
 * telephony failures and upper-cases the result, so a SIM country of us returns US.
 */
fun Context.getLocale(): String {
    var country: String = resources.configuration
        .locale
        .country

    try {
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCountry = tm.simCountryIso

        if (simCountry != null && simCountry.length == 2) {
            country = simCountry
        }
    } catch (ignore: Exception){}

    return country.toUpperCase()
}
