/*
 * Builds deterministic string ids for offline homework records by joining a dotted category,
 * ".id.", and a key; image ids are name-based UUIDs of the URL bytes instead.
 */
package com.velbeno.vimbox_hw.domain.offline

import java.util.UUID

import javax.inject.Inject

class HomeworkIdFactory @Inject constructor() {

    fun buildHwListId(): String {
        return buildId("homework.list", "1")
    }

    /**
     * Example: lessonId "7", lessonRevId "2" gives "homework.list.item.id.7.2".
     */
    fun buildHwItemId(lessonId: String, lessonRevId: String): String {
        return buildId("homework.list.item", "$lessonId.$lessonRevId")
    }

    fun buildHwStepId(stepUUID: String): String {
        return buildId("homework.list.item.step", stepUUID)
    }

    fun buildHwListImgId(rawUrl: String): String {
        val bytes = rawUrl.toByteArray()
        return UUID.nameUUIDFromBytes(bytes).toString()
    }

    fun buildMaterialId(stepUUID: String, materialId: String): String {
        // Reuses the step category, so material ids differ from step ids only by the appended
        // ".materialId".
        return buildId("homework.list.item.step", "$stepUUID.$materialId")
    }

    private fun buildId(categoryName: String, id: String): String {
        return "$categoryName.id.$id"
    }
}
