/*
 * Turns a Firebase snapshot of lesson notifications into LessonNotification objects for the
 * signed-in user. Children are kept only when the owner id matches, the scope is not
 * talks_platform_user and the room URL is usable, then mapped field by field. Timestamps arrive in
 * seconds and are scaled to milliseconds.
 */
package velbeno.words.lessonlauncher.domain.mapper

import com.google.firebase.database.DataSnapshot
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.firebasecommon.utils.readLong
import velbeno.words.firebasecommon.utils.readString
import velbeno.words.lessonlauncher.data.model.LessonNotification
import velbeno.words.lessonlauncher.data.model.LessonRoom
import velbeno.words.lessonlauncher.data.model.Teacher

internal class LessonNotificationMapper @Inject constructor(
    private val userInfo: UserAccountManager
) {
    fun map(snapshot: DataSnapshot): List<LessonNotification> {
        // A missing or non-numeric user id gives null, and the result is then an empty list.
        val userId = userInfo.userId?.toLongOrNull()

        return if (userId != null && snapshot.exists()) {
            snapshot.children

                // Find notifications for current user by owner id
                .filter { userId == it.subNode("owner").readLong("id") }

                // Filter notifications by scope, skipping talks_platform_user
                .filter { it.readString("scope") != "talks_platform_user" }

                // Skip notifications without a usable room URL
                .filter { it.readString("roomUrl").fixUrl() != null }

                .map { notificationSnapshot ->
                    LessonNotification(
                        room = LessonRoom(
                            startAt = notificationSnapshot.readLong("startAt") * 1000,
                            endAt = if (notificationSnapshot.hasChild("endAt")) notificationSnapshot.readLong("endAt") * 1000 else null,
                            link = notificationSnapshot.readString("roomUrl").fixUrl()!!,
                            lessonId = notificationSnapshot.readString("lessonId"),
                            lessonType = notificationSnapshot.readString("lessonType"),
                            scope = notificationSnapshot.readString("scope"),
                            studentId = userId,
                            teacherIsAbsentCallback = notificationSnapshot
                                .subNode("features/teacherAbsent")
                                .readString("callbackUrl").fixUrl()
                        ),
                        teacher = notificationSnapshot
                            .subNode("partners/0")
                            .let {
                                Teacher(
                                    id = it.readLong("id"),
                                    name = it.readString("name"),
                                    avatarUrl = it.readString("avatarUrl").fixUrl()
                                )
                            }
                    )
                }
        } else emptyList()
    }

    /**
     * Folds over path segments, e.g. features/teacherAbsent finds child features, then its child
     * teacherAbsent; once a step is missing the result stays null.
     */
    private fun DataSnapshot?.subNode(path: String): DataSnapshot? = path
        .split("/")
        .fold(this) { currentNode, itemKey ->
            currentNode?.children?.find { it.key == itemKey }
        }

    // adds the missing https scheme to urls from firebase
    private fun String?.fixUrl(): String? = when {
        this?.isNotBlank() != true -> null
        startsWith("http") -> this
        startsWith("//") -> "https:$this"
        else -> "https://$this"
    }
}
