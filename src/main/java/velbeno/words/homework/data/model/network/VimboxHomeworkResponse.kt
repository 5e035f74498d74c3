/*
 * Wraps one page of homework items together with the meta flag saying whether more items follow.
 * `toHomeworkEntityPair` maps each network item into the core `HomeworkEntity` model, tagging
 * every item with the given source. Parcelling writes the item count first, then each entity
 * through its own writer, then the meta, and the creator reads them back in that same order.
 */
package velbeno.words.homework.data.model.network

import android.os.Parcel
import android.os.Parcelable
import velbeno.words.core.data.model.homework.HomeworkEntity
import velbeno.words.core.data.model.homework.HomeworkEntityPair
import velbeno.words.core.data.model.homework.HomeworkLessonType
import velbeno.words.core.data.model.homework.HomeworkProgressState
import velbeno.words.core.data.model.homework.HomeworkSource

data class VimboxHomeworkResponse(
    val items: List<VimboxHomeworkEntity>,
    val meta: VimboxHomeworkMetaResponse
) : Parcelable {

    fun toHomeworkEntityPair(source: HomeworkSource): HomeworkEntityPair {
        val homework = items.map { vimboxEntity ->
            val homeworkProgressState = when {
                vimboxEntity.isNew() -> HomeworkProgressState.NEW
                vimboxEntity.isInProgress() -> HomeworkProgressState.IN_PROGRESS
                vimboxEntity.isFinished() -> HomeworkProgressState.DONE
                else -> HomeworkProgressState.IN_PROGRESS
            }
            // A matching string maps to its lesson type, for example "check" becomes REVISE, while
            // any other string, the empty default or null gives UNKNOWN.
            val homeworkLessonType = when (vimboxEntity.lessonType) {
                "general" -> HomeworkLessonType.GENERAL
                "check" -> HomeworkLessonType.REVISE
                else -> HomeworkLessonType.UNKNOWN
            }
            // A null title becomes an empty string, and all other fields are copied unchanged.
            HomeworkEntity(
                title = vimboxEntity.title ?: "",
                lessonLink = vimboxEntity.link,
                createdAt = vimboxEntity.createdAt,
                groupName = vimboxEntity.groupName,
                state = homeworkProgressState,
                source = source,
                image = vimboxEntity.image,
                stepsCountRemaining = vimboxEntity.stepsCountRemaining,
                minutesRemaining = vimboxEntity.minutesRemaining,
                lessonType = homeworkLessonType,
                sortOrder = vimboxEntity.sortOrder,
                score = vimboxEntity.score,
                completeness = vimboxEntity.completeness,
                lessonId = vimboxEntity.lessonId,
                lessonRevId = vimboxEntity.lessonRevId
            )
        }.toList()
        return HomeworkEntityPair(homework, meta.hasMore)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells `createFromParcel` how many entities to read before it reaches
        // the meta.
        parcel.writeInt(items.size)
        items.forEach { data -> data.writeToParcel(parcel, 0) }
        meta.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VimboxHomeworkResponse> = object : Parcelable.Creator<VimboxHomeworkResponse> {
            override fun createFromParcel(parcel: Parcel): VimboxHomeworkResponse {
                val size = parcel.readInt()
                val list = ArrayList<VimboxHomeworkEntity>(size)
                repeat(size) {
                    list.add(VimboxHomeworkEntity.createFromParcel(parcel))
                }

                // The meta is read only after the loop because it was written after all the items.
                return VimboxHomeworkResponse(
                    items = list,
                    meta = VimboxHomeworkMetaResponse.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<VimboxHomeworkResponse?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun createDefault(): VimboxHomeworkResponse {
            // Produces an empty page with `hasMore` false.
            return VimboxHomeworkResponse(ArrayList(), VimboxHomeworkMetaResponse())
        }
    }
}
