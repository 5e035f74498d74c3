package velbeno.words.core.ui.fullscreenerror

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * What a screen that loads its data shows: nothing yet, a spinner, the data or an error.
 */
sealed class DataState {
    object Initial : DataState()
    object Loading : DataState()
    data class Data(val data: Any?) : DataState()
    data class Error(val throwable: Throwable) : DataState()
}

/**
 * What happens to the data: a load starts with or without a cache, the user refreshes, new data
 * comes, or loading fails.
 */
sealed class DataAction {
    data class LoadHasCache(val data: Any?) : DataAction()
    object LoadHasNoCache : DataAction()
    object Refresh : DataAction()
    data class NewData(val data: Any?) : DataAction()
    data class LoadingError(val throwable: Throwable) : DataAction()
}

/**
 * Work the store asks its owner to do.
 */
sealed class DataSideEffect {
    object LoadData : DataSideEffect()
}

/**
 * Turns each [DataAction] into the next [DataState]: a cached load shows the cache at once and
 * reloads behind it; a load without cache and a refresh show the spinner until new data or an
 * error comes.
 */
class DataStore<T> {

    private val stateSubject = BehaviorSubject.createDefault<DataState>(DataState.Initial)
    private val sideEffectSubject = PublishSubject.create<DataSideEffect>()

    val state: DataState
        get() = stateSubject.value ?: DataState.Initial

    val stateObservable: Observable<DataState> = stateSubject

    val sideEffectObservable: Observable<DataSideEffect> = sideEffectSubject

    fun onNewAction(action: DataAction) {
        when (action) {
            is DataAction.LoadHasCache -> {
                stateSubject.onNext(DataState.Data(action.data))
                sideEffectSubject.onNext(DataSideEffect.LoadData)
            }
            is DataAction.LoadHasNoCache, is DataAction.Refresh -> {
                stateSubject.onNext(DataState.Loading)
                sideEffectSubject.onNext(DataSideEffect.LoadData)
            }
            is DataAction.NewData -> stateSubject.onNext(DataState.Data(action.data))
            is DataAction.LoadingError -> stateSubject.onNext(DataState.Error(action.throwable))
        }
    }
}

/**
 * Makes a `when` used as a statement check that it covers every case.
 */
val <T> T.exhaustive: T
    get() = this
