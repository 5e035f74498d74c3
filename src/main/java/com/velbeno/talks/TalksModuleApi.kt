/*
 * Declares the Dagger wiring for the talks module: what it needs from outside and which modules
 * together assemble its bindings.
 */
package com.velbeno.talks

import com.velbeno.talks.di.TalksAnalyticsModule
import com.velbeno.talks.di.TalksApiModule
import com.velbeno.talks.di.TalksFeatureApiModule
import com.velbeno.talks.di.TalksFragmentModule
import com.velbeno.talks.di.TalksShowcaseScreenModule
import com.velbeno.talks.domain.TalksAnalytics

import velbeno.schoollesson.SchoolLessonModuleApi

interface TalksModuleApi {

    /**
     * The host must supply everything school lessons need, plus a TalksAnalytics instance.
     */
    interface Dependencies: SchoolLessonModuleApi.Dependencies {
        fun analytics(): TalksAnalytics
    }

    @dagger.Module(
        includes = [
            TalksFeatureApiModule::class,
            TalksApiModule::class,
            TalksFragmentModule::class,
            TalksShowcaseScreenModule::class,
            TalksAnalyticsModule::class,
        ]
    )
    interface Module
}
