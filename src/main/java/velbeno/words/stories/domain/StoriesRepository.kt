/*
 * Keeps the latest feed and onboarding story lists in two BehaviorSubjects and loads them from
 * StoriesApi in the content language. It also holds the request that tells the viewer which story
 * and page to open.
 */
package velbeno.words.stories.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.stories.StoriesFeatureRequest
import velbeno.words.stories.data.network.StoriesApi
import velbeno.words.stories.data.ui.FeedStoriesEntity

/**
 * The loaded stories, and which story and page the viewer opens next.
 */
@Singleton
class StoriesRepository @Inject constructor(
    private val api: StoriesApi,
    private val featureRequest: StoriesFeatureRequest
) {
    data class OpenRequest(val onboarding: Boolean, val storyId: Int, val pagePosition: Int)

    private val feedStories = BehaviorSubject.create<List<FeedStoriesEntity>>()
    private val onboardingStories = BehaviorSubject.create<List<FeedStoriesEntity>>()

    /**
     * Written by whoever opens the viewer and read by the viewer's presenter on first attach.
     */
    var openRequest: OpenRequest? = null

    fun observeStories(onboarding: Boolean): Observable<List<FeedStoriesEntity>> {
        val subject = if (onboarding) onboardingStories else feedStories
        // With no cached list, the request runs first and its doOnSuccess puts the result into the
        // subject. skip(1) drops the subject's replay of that same value, so it arrives once and
        // later loads follow. A failed load ends the stream with its error.
        return if (subject.hasValue()) subject.hide() else load(onboarding).toObservable().concatWith(subject.skip(1))
    }

    fun load(onboarding: Boolean): Single<List<FeedStoriesEntity>> =
        api.getStories(featureRequest.getContentLanguage(), onboarding)
            .doOnSuccess { (if (onboarding) onboardingStories else feedStories).onNext(it) }

    /**
     * Gives an empty list when nothing has loaded yet.
     */
    fun cached(onboarding: Boolean): List<FeedStoriesEntity> =
        (if (onboarding) onboardingStories else feedStories).value.orEmpty()
}
