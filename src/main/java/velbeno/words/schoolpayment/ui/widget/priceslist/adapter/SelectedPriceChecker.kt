/*
 * Lets a view holder ask whether a given price is currently selected.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.adapter

import velbeno.words.schoolpayment.data.model.network.SchoolPrice

interface SelectedPriceChecker {

    fun isSelectedPrice(price: SchoolPrice): Boolean

}
