/*
 * Lets TalksAnalytics be injected, with TalksAnalyticsImpl behind it.
 */
package com.velbeno.talks.di

import com.velbeno.talks.domain.TalksAnalytics
import com.velbeno.talks.domain.TalksAnalyticsImpl
import dagger.Binds
import dagger.Module

@Module
interface TalksAnalyticsModule {

    @Binds
    fun bindTalksAnalytics(impl: TalksAnalyticsImpl): TalksAnalytics
}
