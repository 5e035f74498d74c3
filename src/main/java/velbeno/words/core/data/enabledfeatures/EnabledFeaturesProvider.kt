package velbeno.words.core.data.enabledfeatures

import io.reactivex.Observable
import velbeno.words.core.data.model.enabledfeatures.EnabledFeaturesInfo

interface EnabledFeaturesProvider {
    /** The stored features first, then each fresh answer of the server. */
    fun observeEnabledFeatures(): Observable<EnabledFeatures>

    fun getEnabledFeaturesFromCache(): EnabledFeatures

    /** Stores the features the server answered with. */
    fun save(info: EnabledFeaturesInfo)

    /** Forgets the stored features (on logout). */
    fun clear()
}
