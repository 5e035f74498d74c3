package velbeno.words.messenger.data.network

import javax.inject.Inject
import velbeno.words.firebasecommon.utils.rawToBool
import velbeno.words.firebasecommon.utils.rawToInt
import velbeno.words.messenger.data.models.AutoButton

class AutoButtonsParser @Inject constructor() {

    /**
     * firebase format: a list of maps with "type", "title", "value", "enabled" and "clickCount";
     * items that are not maps still produce a button with default values
     */
    fun parse(input: List<Any?>, msgKey: String): List<AutoButton> {
        val result = ArrayList<AutoButton>()

        // The index counts every item, including ones that are not maps, so each button keeps its
        // position in the source list.
        input.forEachIndexed { index, item ->
            val map = item as? Map<*, *>

            // A missing map or key passes null on to Type.find, rawToBool and rawToInt.
            val type = AutoButton.Type.find(map?.get("type")?.toString())
            val title = map?.get("title")?.toString().orEmpty()
            val value = map?.get("value")?.toString()
            val enabled = map?.get("enabled").rawToBool()
            val clickCount = map?.get("clickCount").rawToInt()

            val btn = AutoButton(type, msgKey, title, index, value, enabled, clickCount)
            result.add(btn)
        }
        return result
    }
}
