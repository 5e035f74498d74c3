/*
 * Debug streams for feed producers: the banner cycles through debug sale types, while the trigger
 * emits one fixed widget block once.
 */
package com.velbeno.talks.ui.feedblock.banner

import com.velbeno.talks.ui.feedblock.TalksBannerBlock
import com.velbeno.talks.ui.feedblock.TalksWidgetBlock
import com.velbeno.talks.ui.feedblock.widget.TalksTriggerProducer
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import velbeno.words.core.data.enabledfeatures.TalksSaleType

fun TalksBannerProducer.debugData(): Observable<List<Any>> {
  val data = TalksSaleType.forDebug
  return Observable.interval(5, TimeUnit.SECONDS).map {
    // Tick n shows entry n modulo the list size; with three types, tick 4 shows the second. The
    // first block arrives after five seconds.
    listOf(TalksBannerBlock(data[it.toInt() % data.size]))
  }
}

fun TalksTriggerProducer.debugData(): Observable<List<Any>> {
  return Observable.just(listOf(TalksWidgetBlock))
}
