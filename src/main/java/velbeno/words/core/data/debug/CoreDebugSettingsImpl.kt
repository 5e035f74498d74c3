package velbeno.words.core.data.debug

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance: the debug panel's switch changes what every screen reads.
 */
@Singleton
class CoreDebugSettingsImpl @Inject constructor() : CoreDebugSettings, DebugSettingsInit {

    override var useDebugData: Boolean = false

    override fun init(): MutableList<DebugSettingsControl>.() -> Unit = {
        addSwitch("Use debug data", useDebugData) { useDebugData = it }
    }
}
