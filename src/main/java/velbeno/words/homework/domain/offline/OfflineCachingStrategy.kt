package velbeno.words.homework.domain.offline

/** Chooses, from what the student has, what is kept for offline use. */
interface OfflineCachingStrategy<T> {
    fun selectForCaching(items: List<T>): List<T>
}
