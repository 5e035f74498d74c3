/*
 * Lets a holder apply a partial update from a set of payload objects.
 */
package com.velbeno.talks.ui.showcase.adapter

interface PayloadHandler {
    fun handlePayload(payloads: Set<Any>)
}
