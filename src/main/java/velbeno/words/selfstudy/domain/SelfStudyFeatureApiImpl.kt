/*
 * Exposes the self-study feature to other modules: a provider for the self-study block widget, and
 * a Completable that sends the init event.
 */
package velbeno.words.selfstudy.domain

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Provider

import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.selfstudy.SelfStudyFeatureApi
import velbeno.words.selfstudy.ui.block.SelfStudyBlockUnwidget

class SelfStudyFeatureApiImpl @Inject constructor(
    private val selfStudyBlockProvider: Provider<SelfStudyBlockUnwidget>,
    sendSelfStudyInitEventUseCase: SendSelfStudyInitEventUseCase
) : SelfStudyFeatureApi {

    /**
     * This returns the provider itself, so each get() call on it decides whether a new block is
     * made, according to how SelfStudyBlockUnwidget is bound.
     */
    override val selfStudyUnwidget: Provider<out Unwidget<*>>
        get() = selfStudyBlockProvider

    /**
     * Created once per instance; every read returns this same Completable rather than a new one.
     */
    override val analyticsObservable: Completable =
        sendSelfStudyInitEventUseCase.getCompletable()

}
