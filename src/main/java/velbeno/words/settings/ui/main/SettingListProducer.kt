package velbeno.words.settings.ui.main

import io.reactivex.Observable

import javax.inject.Inject

import velbeno.words.core.data.model.SettingItem
import velbeno.words.core.ui.unwidget.UnwidgetProducer

/**
 * The settings categories every part adds, in their position order; an EMPTY entry stands for a
 * category this app leaves out.
 */
class SettingListProducer @Inject constructor(
    private val items: Set<@JvmSuppressWildcards SettingItem>
) : UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> =
        Observable.just(items.filter { it != SettingItem.EMPTY }.sortedBy { it.position })
}
