package com.velbeno.talks.ui.feedblock.widget

import com.velbeno.talks.TalksFeatureRequest
import com.velbeno.talks.data.debug.TalksDebugSettings
import com.velbeno.talks.ui.feedblock.TalksWidgetBlock
import com.velbeno.talks.ui.feedblock.banner.debugData
import com.velbeno.talks.ui.main.TalksMainScreen
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.UnwidgetProducer

/**
 * The feed's Talks entry for users who have Talks: shown while the widget is visible and the user
 * holds the Talks product; a tap opens the Talks hub.
 */
class TalksTriggerProducer @Inject constructor(
    private val router: MvpRouter,
    private val featureRequest: TalksFeatureRequest,
    private val debugSettings: TalksDebugSettings
) : UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> {
        if (debugSettings.useDebugData) return debugData()
        return featureRequest.observeTalksFeedWidgetInfo()
            .map<List<Any>> {
                listOfNotNull(if (it.isWidgetVisible && it.hasTalksProduct) TalksWidgetBlock else null)
            }
            .startWith(emptyList<Any>())
    }

    fun onTriggerClicked() {
        router.navigateTo(TalksMainScreen)
    }
}
