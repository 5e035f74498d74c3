/*
 * Contract for a file cache grouped by tag: download a list of URLs under a tag, or invalidate
 * that tag.
 */
package velbeno.words.selfstudy.domain.localfilecache

interface LocalFilesCacheContract {

    fun download(tag: String, uris: List<String>): Map<String, String>
    fun invalidate(tag: String)
}
