package skeyng.words.debug_panel.domain

import javax.inject.Inject
import velbeno.words.BuildConfig
import velbeno.words.core.data.debug.DebugSettingsControl
import velbeno.words.core.data.debug.DebugSettingsInit

/**
 * Collects the debug controls every part contributes under its key. The panel exists only outside
 * release builds.
 */
class DebugPanelInitializer @Inject constructor(
    private val settings: Map<String, @JvmSuppressWildcards DebugSettingsInit>
) {

    val controls: MutableMap<String, List<DebugSettingsControl>> = LinkedHashMap()

    fun init() {
        if (BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) return
        settings.toSortedMap().forEach { (key, init) ->
            controls[key] = mutableListOf<DebugSettingsControl>().also { init.init()(it) }
        }
    }
}
