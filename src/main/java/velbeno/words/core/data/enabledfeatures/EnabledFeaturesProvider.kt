package velbeno.words.core.data.enabledfeatures

import io.reactivex.Observable

interface EnabledFeaturesProvider {
    /** The stored features first, then each fresh answer of the server. */
    fun observeEnabledFeatures(): Observable<EnabledFeatures>

    fun getEnabledFeaturesFromCache(): EnabledFeatures

    /** Forgets the stored features (on logout). */
    fun clear()
}
