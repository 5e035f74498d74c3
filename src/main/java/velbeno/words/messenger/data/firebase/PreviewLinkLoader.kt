/*
 * Fetches a page off the main thread, takes a description and an image URL from its meta and link
 * tags, and caches them as a PreviewLink per URL. Callers start a load with loadAsync, wait for
 * their key on updateTrigger, then read the preview through findForUrl. The instance lock guards
 * both maps, because loads finish on io threads while callers read from other threads.
 */
package velbeno.words.messenger.data.firebase

import android.webkit.URLUtil
import androidx.collection.ArrayMap
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject
import javax.inject.Singleton
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

@Singleton
class PreviewLinkLoader @Inject constructor() {
    private val preview2 = ArrayMap<String, PreviewLink>()
    private val preview = HashMap<String, PreviewLink>()

    /**
     * url to the key emitted by [updateTrigger] once its preview is loaded
     */
    private var loadindList = HashMap<String, String>()
    private var updateTrigger = PublishSubject.create<String>()

    fun updateTrigger(): Observable<String> = updateTrigger

    fun findForUrl(url: String) = synchronized(this) { preview[url] }

    fun loadAsync(key: String, url: String) {
        synchronized(this) {
            // While a URL is loading, later calls for it are ignored, so only the first caller's
            // key is emitted.
            if (loadindList[url] != null) return
            loadindList[url] = key
        }

        // Any failure clears the loading entry so the URL can be retried, and is then swallowed,
        // so nothing is cached or emitted.
        Completable.fromAction {
            // The timeout is in milliseconds, so each fetch waits up to 30 seconds.
            val doc = Jsoup.connect(url).timeout(30 * 1000).get()
            val description = getDescription(doc)
            val img = getImage(doc, url)

            synchronized(this) {
                preview[url] = PreviewLink(url, description, img)
                (loadindList[url])?.let {
                    // The key is emitted after the cache write and under the lock, so a listener
                    // calling findForUrl sees the new preview.
                    updateTrigger.onNext(it)
                    loadindList.remove(url)
                }
            }
        }
                .subscribeOn(Schedulers.io())
                .doOnError { synchronized(this) { loadindList.remove(url) } }
                .onErrorComplete()
                .subscribe()
    }

    /**
     * Returns the first non-empty value of name=description, then name=Description, then
     * og:description, or null if all are empty.
     */
    private fun getDescription(doc: Document) =
            parseOrNull(doc, "meta[name=description]")
                    ?: parseOrNull(doc, "meta[name=Description]")
                    ?: parseOrNull(doc, "meta[property=og:description]")

    private fun parseOrNull(doc: Document, query: String): String? {
        val description = doc.select(query).attr("content")
        return if (description.isEmpty()) null else description
    }

    private fun findHref(doc: Document, query: String, url: String): String? {
        if (query.isEmpty()) return null
        val href = doc.select(query).attr("href")
        return if (href.isEmpty()) null else resolveURL(url, href)
    }

    private fun resolveURL(url: String, part: String): String? {
        // Absolute URLs pass through unchanged; relative ones are resolved against the page URL,
        // and a malformed page URL gives null.
        if (URLUtil.isValidUrl(part)) return part
        return try {
            URI(url).resolve(part).toString()
        } catch (e: URISyntaxException) {
            null
        }
    }

    /**
     * A non-empty og:image wins; otherwise image_src, apple-touch-icon and icon links are tried in
     * that order.
     */
    private fun getImage(doc: Document, url: String): String? {
        val meta = doc.select("meta[property=og:image]")
        if (meta.size > 0) {
            val imgSrc = meta.attr("content")
            if (imgSrc.length > 0) {
                return resolveURL(url, imgSrc)
            }
        }

        var img = findHref(doc, "link[rel=image_src]", url)
        if (img == null) img = findHref(doc, "link[rel=apple-touch-icon]", url)
        if (img == null) img = findHref(doc, "link[rel=icon]", url)
        if (img == null) img = findHref(doc, "", url)

        return img
    }
}
