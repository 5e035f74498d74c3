/*
 * A hub grid section title, as a string resource id.
 */
package com.velbeno.talks.ui.main

import androidx.annotation.StringRes

data class TalksMainTitleItem(@StringRes val title: Int)
