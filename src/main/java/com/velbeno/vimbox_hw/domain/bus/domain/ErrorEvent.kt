/*
 * App-level event that carries an Exception as its payload.
 */
package com.velbeno.vimbox_hw.domain.bus.domain

data class ErrorEvent(val exception: Exception) : VimboxWebAppEvent()
