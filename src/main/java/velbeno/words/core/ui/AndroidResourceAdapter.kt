package velbeno.words.core.ui

import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Texts from the app's resources, for code that holds no Context.
 */
interface AndroidResourceAdapter {
    fun getText(@StringRes id: Int): String

    fun getInteger(@IntegerRes id: Int): Int

    /**
     * The plural form for [quantity]; with [withQuantity] the quantity fills the form's number.
     */
    fun getQuantityText(@PluralsRes id: Int, quantity: Int, withQuantity: Boolean = true): String
}
