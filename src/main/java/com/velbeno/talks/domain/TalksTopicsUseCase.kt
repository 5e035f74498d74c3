/*
 * Provides the talks topic list, filtered by a selectable tag, as a stream of Model values. The
 * stored topics (read once, when the object is built) come first, then the network result, which
 * is also saved to preferences. invoke joins that data with the tag subject, so a new response or
 * a selectTag call yields a new Model.
 */
package com.velbeno.talks.domain

import com.velbeno.talks.R
import com.velbeno.talks.data.TalksApi
import com.velbeno.talks.data.model.network.TalksTopicsResponse
import com.velbeno.talks.data.model.network.Topic
import com.velbeno.talks.data.preferences.TalksPreferences
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.words.core.ui.AndroidResourceAdapter

class TalksTopicsUseCase @Inject constructor(
    private val store: TalksPreferences,
    talksApi: TalksApi,
    androidResourceAdapter: AndroidResourceAdapter
) {

    /**
     * This title is the "no filter" tag: it is the subject's default value and the first entry in
     * every tag list.
     */
    private val allThemeTitle: String = androidResourceAdapter.getText(R.string.talks_topics_tag_all_theme_title)
    private val currentTagSubject = BehaviorSubject.createDefault(allThemeTitle)

    // Cached topics first, then fresh ones from the network; falls back to the cache on error
    private val dataObservable = cachedData()
        .concatWith(talksApi.talksTopics()
            .doOnSuccess { store.topics.set(it) })
        .onErrorReturn {
            // If the cache already emitted and the network then fails, the stored response is
            // emitted a second time instead of an error.
            if(store.topics.isSet){
                store.topics.get()!!
            }
            else {
                throw it
            }
        }

    /**
     * The tag from the subject is not used here; getModel reads the subject's current value
     * itself.
     */
    operator fun invoke(): Observable<Model> {
        return Observable.combineLatest(
            dataObservable,
            currentTagSubject,
            BiFunction<TalksTopicsResponse, String, Model> { data, _ -> getModel(data) }
        )
    }

    fun selectTag(tag: String) {
        currentTagSubject.onNext(tag)
    }

    /**
     * Searches only the stored topics; the result is empty when nothing is stored or no id
     * matches.
     */
    fun findTopic(topicId:String): Maybe<Topic> {
        return cachedData()
            .flatMapIterable { it.data }
            .filter { it.id == topicId }
            .firstElement()
    }

    private fun cachedData(): Observable<TalksTopicsResponse> {
        if(store.topics.isSet) {
            val response = store.topics.get()
            if (response != null) {
                return Observable.just(response)
            }
        }
        return Observable.empty()
    }

    private fun getModel(response: TalksTopicsResponse): Model {
        // For example, meta tags ["A","B"] give [allThemeTitle, "A", "B"].
        val tags = listOf(allThemeTitle) + response.meta.tags
        val allTopics = response.data
        val tag = currentTagSubject.value ?: allThemeTitle
        val filtered = allTopics.filterByTag(tag)
        val currentTag = currentTagSubject.value ?: allThemeTitle
        return Model(tags, filtered, currentTag)
    }

    private fun List<Topic>.filterByTag(tag: String): List<Topic> {
        // For example, with tag "B", a topic tagged ["A","B"] is kept and one tagged ["A"] is
        // dropped.
        return if (tag == allThemeTitle) {
            this
        } else {
            filter { tag in it.tags }
        }
    }


    data class Model(
        val tags: List<String>,
        val topics: List<Topic>,
        val currentTag: String
    )
}
