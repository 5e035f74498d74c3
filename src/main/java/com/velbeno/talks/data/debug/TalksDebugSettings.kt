/*
 * Talks debug settings type that adds nothing beyond the core debug settings.
 */
package com.velbeno.talks.data.debug

import velbeno.words.core.data.debug.CoreDebugSettings

interface TalksDebugSettings : CoreDebugSettings
