/*
 * Declares a single object with no members or state.
 */
package com.velbeno.talks.ui.feedblock

object TalksWidgetBlock
