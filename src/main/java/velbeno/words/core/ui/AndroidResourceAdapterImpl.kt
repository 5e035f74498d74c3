/*
 * Answers AndroidResourceAdapter from the injected Context's resources.
 */
package velbeno.words.core.ui

import android.content.Context
import javax.inject.Inject

class AndroidResourceAdapterImpl @Inject constructor(
    private val context: Context
) : AndroidResourceAdapter {

    override fun getText(id: Int): String = context.getString(id)

    override fun getInteger(id: Int): Int = context.resources.getInteger(id)

    override fun getQuantityText(id: Int, quantity: Int, withQuantity: Boolean): String =
        if (withQuantity) {
            // The quantity goes in twice, once to pick the plural form and once as its format
            // argument, so 3 fills "%d words" as "3 words".
            context.resources.getQuantityString(id, quantity, quantity)
        } else {
            context.resources.getQuantityString(id, quantity)
        }
}
