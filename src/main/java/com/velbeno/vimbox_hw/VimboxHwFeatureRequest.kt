package com.velbeno.vimbox_hw

import com.github.terrakok.cicerone.androidx.FragmentScreen

/** What the homework engine asks of the app. */
interface VimboxHwFeatureRequest {

    /** The payment form a lesson's price board opens. */
    val paymentScreen: FragmentScreen
}
