package velbeno.words.core.ui.fullscreenerror

import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The loading rules of the personal account tab: a cache shows at once and reloads behind it,
 * without a cache the spinner waits for data or an error.
 */
class DataStoreTest {

    @Test
    fun cacheIsShownAtOnceAndReloaded() {
        val store = DataStore<Unit>()
        val effects = store.sideEffectObservable.test()
        val states = store.stateObservable.test()

        store.onNewAction(DataAction.LoadHasCache("cached"))
        store.onNewAction(DataAction.NewData("fresh"))

        states.assertValues(DataState.Initial, DataState.Data("cached"), DataState.Data("fresh"))
        effects.assertValues(DataSideEffect.LoadData)
    }

    @Test
    fun withoutCacheTheSpinnerWaitsForTheError() {
        val store = DataStore<Unit>()
        val error = IOException()

        store.onNewAction(DataAction.LoadHasNoCache)
        assertEquals(DataState.Loading, store.state)

        store.onNewAction(DataAction.LoadingError(error))
        assertEquals(DataState.Error(error), store.state)
    }
}
