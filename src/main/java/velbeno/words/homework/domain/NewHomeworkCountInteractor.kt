package velbeno.words.homework.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The number of new homeworks (the tab badge and the showcase): [requestUpdate] asks the backend,
 * [observable] gives the last known count to every subscriber.
 */
@Singleton
class NewHomeworkCountInteractor @Inject constructor(
    private val api: HomeworkApi
) {
    private val countSubject = BehaviorSubject.createDefault(0)

    val observable: Observable<Int> = countSubject

    fun requestUpdate(): Completable = api.newHomeworkCount()
        .doOnSuccess { countSubject.onNext((it.vimboxHomeworkCount ?: 0) + (it.ebookHomeworkCount ?: 0)) }
        .ignoreElement()
}
