/*
 * Holds the current course content in a process-wide singleton. It caches the content in memory,
 * mirrors it to ContentPersistentStorage and emits each accepted write through a PublishSubject.
 * Until setPersistentStorage is called, reads and writes touch only memory.
 */
package velbeno.words.selfstudy.data.preferences

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.model.network.SelfStudyContent
import velbeno.words.selfstudy.domain.sync.State

class CourseContentStore private constructor() : CourseContentContract, StoreContract<SelfStudyContent> {

    companion object {
        @JvmStatic
        val INSTANCE = CourseContentStore()
    }

    private var storage: ContentPersistentStorage? = null

    fun setPersistentStorage(storage: ContentPersistentStorage) {
        this.storage = storage
    }

    /**
     * A PublishSubject replays nothing, so subscribers receive only content set after they
     * subscribe.
     */
    private val subscription: Subject<SelfStudyContent> = PublishSubject.create<SelfStudyContent>()

    override fun subscription(): Observable<SelfStudyContent> {
        return subscription
    }

    private var state: SelfStudyContent? = null

    private fun notifyStateUpdated() {
        logDNormal(this, "sync course", "notifyStateUpdated")
        state?.let {
            subscription.onNext(it)
        }
    }

    override var data: SelfStudyContent?
        get() {
            // Disk is read only while the memory copy is null; once content is loaded or set,
            // later reads skip storage.
            if (state == null) state = storage?.getItem()?.value
            return state
        }
        set(data) {
            data ?: return
            logDNormal(this, "loadC", "set data ${data.name}")
            state = data
            // The revision string is the content version, or null when version is null.
            storage?.putItem(State(data, data.version?.toString()))
            notifyStateUpdated()
        }
}
