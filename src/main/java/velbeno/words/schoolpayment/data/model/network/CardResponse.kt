/*
 * Pairs a result flag with a nullable, mutable list of cards.
 */
package velbeno.words.schoolpayment.data.model.network

import java.util.ArrayList

data class CardResponse(
        val result: Boolean,
        val cards: ArrayList<CardEntity>?
)
