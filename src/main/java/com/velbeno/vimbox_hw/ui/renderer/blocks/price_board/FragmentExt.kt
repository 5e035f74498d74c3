package com.velbeno.vimbox_hw.ui.renderer.blocks.price_board

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The activity the fragment is attached to, or null once it is detached. */
internal val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity
