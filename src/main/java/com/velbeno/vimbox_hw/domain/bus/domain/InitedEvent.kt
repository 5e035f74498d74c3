/*
 * Singleton app-level event with no payload, so every use refers to the same instance.
 */
package com.velbeno.vimbox_hw.domain.bus.domain

object InitedEvent : VimboxWebAppEvent()
