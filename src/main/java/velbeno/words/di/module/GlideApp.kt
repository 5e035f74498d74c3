package velbeno.words.di.module

import android.content.Context
import com.bumptech.glide.Glide

/**
 * The app's entry to Glide, in the form Glide's compiler would give it; the app sets nothing beyond
 * Glide's defaults, so it hands out the shared Glide.
 */
object GlideApp {
    @JvmStatic
    fun get(context: Context): Glide = Glide.get(context)
}
