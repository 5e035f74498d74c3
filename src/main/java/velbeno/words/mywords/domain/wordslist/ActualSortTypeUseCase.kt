package velbeno.words.mywords.domain.wordslist

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.words.core.di.FragmentScope

/** The order chosen on the my-words screen; newest first until another is chosen. */
@FragmentScope
class ActualSortTypeUseCase @Inject constructor() {
    private val sortType = BehaviorSubject.createDefault(MyWordsSortType.NEWEST)

    val current: MyWordsSortType get() = sortType.value ?: MyWordsSortType.NEWEST

    fun observe(): Observable<MyWordsSortType> = sortType.distinctUntilChanged()

    fun select(type: MyWordsSortType) = sortType.onNext(type)
}
