/*
 * Services the talks feature expects its host to provide: a notification adapter, streams of
 * school products, username and feed widget data, an enabled flag, and navigation to support,
 * payment and search.
 */
package com.velbeno.talks

import com.velbeno.talks.data.model.ui.TalksWidgetData
import com.velbeno.talks.domain.TalksNotificationsAdapter

import io.reactivex.Observable

import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo

interface TalksFeatureRequest {
    fun notificationAdapter(): TalksNotificationsAdapter
    fun observeSchoolProductsInfo(): Observable<SchoolProductsInfo>
    fun getUsername(): Observable<String>
    fun openTechSupport()
    fun openPaymentScreen(talksProductId: Long)
    fun observeTalksFeedWidgetInfo(): Observable<TalksWidgetData>
    fun isTalksEnabled(): Boolean
    fun openSearch()
}
