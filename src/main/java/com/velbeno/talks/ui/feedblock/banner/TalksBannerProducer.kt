/*
 * Supplies the feed with at most one banner block, opening the talks showcase when the banner's
 * button is clicked.
 */
package com.velbeno.talks.ui.feedblock.banner

import com.velbeno.talks.TalksFeatureApi
import com.velbeno.talks.TalksFeatureRequest
import com.velbeno.talks.data.debug.TalksDebugSettings
import com.velbeno.talks.ui.feedblock.TalksBannerBlock
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.ui.unwidget.UnwidgetProducer

class TalksBannerProducer @Inject constructor(
  private val talksFeatureApi: TalksFeatureApi,
  private val debugSettings: TalksDebugSettings,
  private val talksFeatureRequest: TalksFeatureRequest
) : UnwidgetProducer {

  override fun observeData(): Observable<List<Any>> {
    // Debug settings replace the real stream with the rotating sample from debugData.
    if (debugSettings.useDebugData) return debugData()
    return talksFeatureRequest.observeTalksFeedWidgetInfo()
      .map<List<Any>> {
        // A block appears only while the widget is visible and the user has no talks product;
        // otherwise the list is empty.
        listOfNotNull(
          if (it.isWidgetVisible && !it.hasTalksProduct) TalksBannerBlock(it.talksSaleType) else null
        )
      }
      .startWith(emptyList<Any>())
  }

  fun onOpenTalksClicked() {
    talksFeatureApi.openTalksShowcaseScreen()
  }
}
