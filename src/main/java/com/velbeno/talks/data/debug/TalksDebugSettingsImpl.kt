/*
 * Single instance that forwards every core debug setting call to the injected core settings.
 */
package com.velbeno.talks.data.debug

import javax.inject.Inject
import javax.inject.Singleton

import velbeno.words.core.data.debug.CoreDebugSettings

@Singleton
class TalksDebugSettingsImpl @Inject constructor(coreDebugSettings: CoreDebugSettings) :
    TalksDebugSettings, CoreDebugSettings by coreDebugSettings
