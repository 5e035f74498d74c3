package com.velbeno.vimbox_hw.ui.renderer.blocks.price_board

import androidx.fragment.app.Fragment

/**
 * The lesson screen that shows the payment screen opened from a price board.
 */
interface IOpenPaymentScreen {
    fun openPayment(f: Fragment)
}
