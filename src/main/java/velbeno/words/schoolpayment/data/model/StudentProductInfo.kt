/*
 * Plain data holder that pairs a product label, stk, integer balance and icon picture.
 */
package velbeno.words.schoolpayment.data.model

import velbeno.words.core.data.model.Picture

data class StudentProductInfo(
    val productLabel: String,
    val stk: String,
    val balance: Int,
    val icon: Picture
)
