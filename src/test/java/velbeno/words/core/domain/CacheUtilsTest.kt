package velbeno.words.core.domain

import io.reactivex.Single

import java.io.IOException

import org.junit.Assert.assertEquals
import org.junit.Test

import velbeno.words.core.data.preferences.MemoryPreference

/**
 * The cache rules screens load their data by: a failed load falls back to the stored value, and
 * a stored value spares the network call.
 */
class CacheUtilsTest {

    @Test
    fun loadFirstFallsBackToTheStoredValue() {
        val pref = MemoryPreference<String>("key")
        pref.set("stored")

        val values = CacheUtils.asObservable(SourceStrategy.LOAD_FIRST, pref, Single.error<String>(IOException()))
            .test().values()

        assertEquals(listOf("stored"), values)
    }

    @Test
    fun cacheFirstCallsTheNetworkOnlyWithoutAStoredValue() {
        var calls = 0
        val network = Single.fromCallable { calls++; "fresh" }
        val pref = MemoryPreference<String>("key")

        assertEquals("fresh", CacheUtils.asSingle(SourceStrategy.CACHE_FIRST, pref, network).blockingGet())
        assertEquals("fresh", CacheUtils.asSingle(SourceStrategy.CACHE_FIRST, pref, network).blockingGet())
        assertEquals(1, calls)
    }
}
