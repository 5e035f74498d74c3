/*
 * Exposes the self-study practice unwidget through the feature API by returning the injected
 * provider.
 */
package velbeno.words.selfstudy_practice.domain

import javax.inject.Inject
import javax.inject.Provider

import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.selfstudy_practice.SelfStudyPracticeFeatureApi
import velbeno.words.selfstudy_practice.ui.unwidget.SelfStudyPracticeUnwidget

class SelfStudyPracticeFeatureApiImpl @Inject constructor(
    private val practiceProvider: Provider<SelfStudyPracticeUnwidget>
) : SelfStudyPracticeFeatureApi {

    /**
     * Returns the provider itself rather than an instance, so callers create the unwidget only
     * when they call get().
     */
    override fun getSelfStudyPracticeUnwidget(): Provider<out Unwidget<*>> =
        practiceProvider
}
