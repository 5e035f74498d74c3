/*
 * One page of homework items plus a hasMore flag, empty by default.
 */
package velbeno.words.core.data.model.homework

data class HomeworkEntityPair(
    val items: List<HomeworkEntity> = ArrayList(),
    val hasMore: Boolean = false
)
