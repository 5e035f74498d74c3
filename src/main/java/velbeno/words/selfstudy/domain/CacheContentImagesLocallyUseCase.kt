package velbeno.words.selfstudy.domain

import io.reactivex.Completable

import java.io.File

import javax.inject.Inject

import velbeno.words.selfstudy.data.preferences.CourseContentStore
import velbeno.words.selfstudy.domain.localfilecache.LocalFilesCache

/**
 * Кэширует картинки уроков курса в файлы и подменяет их адреса в сохранённом контенте на локальные
 */
class CacheContentImagesLocallyUseCase @Inject constructor(
    private val fetcher: LocalFilesCache,
    private val store: CourseContentStore
) {

    /**
     * With force the cached files are dropped first and every image is fetched again. An image that
     * an earlier fetch already put in a file keeps only that file's path, with no address to fetch it
     * again from: while there is one, the files stay and only the images at remote addresses are fetched.
     */
    fun fetch(force: Boolean): Completable = Completable.fromAction {
        val content = store.data ?: return@fromAction
        val (cached, images) = content.safeLessons().mapNotNull { it.image }.partition { it.url?.let(::File)?.isAbsolute == true }
        if (force && cached.isEmpty()) fetcher.invalidate(CONTENT_TAG)
        val localPaths = fetcher.download(CONTENT_TAG, images.mapNotNull { it.url })
        images.forEach { image -> localPaths[image.url]?.let { image.url = it } }
        store.data = content
    }

    private companion object {
        const val CONTENT_TAG = "content"
    }
}
