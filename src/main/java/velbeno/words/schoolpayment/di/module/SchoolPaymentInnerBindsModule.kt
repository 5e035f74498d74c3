/*
 * Binds the analytics and preferences interfaces to their implementations inside the fragment
 * subcomponent.
 */
package velbeno.words.schoolpayment.di.module

import dagger.Binds
import dagger.Module

import velbeno.words.core.di.FlowScope
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferencesImpl
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalyticsTrackerImpl

@Module
interface SchoolPaymentInnerBindsModule {

    /**
     * FlowScope on a Binds method caches the implementation, so every injection point in one flow
     * shares the same analytics tracker.
     */
    @Binds
    @FlowScope
    fun analytics(analytics: SchoolPaymentAnalyticsTrackerImpl): SchoolPaymentAnalytics

    @Binds
    @FlowScope
    fun provideSchoolPaymentPreferences(impl: SchoolPaymentPreferencesImpl): SchoolPaymentPreferences
}
