package com.velbeno.vimbox_hw.data.preferences

import velbeno.words.core.data.model.VimboxPlatform

/**
 * The homework engine's own settings: which platform (the adults' rooms or the kids' ones) the
 * signed-in student's homework lives on. PlatformCheckUsecase keeps it up to date.
 */
interface VimboxPreferences {
    var platform: VimboxPlatform
}
