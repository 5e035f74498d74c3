package velbeno.words.di.module

import android.content.Context
import com.bumptech.glide.Glide

/**
 * The app's entry to Glide, in the form Glide's compiler would give it; the app adds to Glide's defaults
 * only the loader of the homework steps' pictures (as it starts), so it hands out the shared Glide.
 */
object GlideApp {
    @JvmStatic
    fun get(context: Context): Glide = Glide.get(context)
}
