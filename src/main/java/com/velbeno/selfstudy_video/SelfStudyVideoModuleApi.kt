/*
 * Bundles the feature's required dependencies and one Dagger module that pulls in its four modules
 * together.
 */
package com.velbeno.selfstudy_video

import com.velbeno.selfstudy_video.di.SelfStudyVideoModule
import com.velbeno.selfstudy_video.di.SelfStudyVideoModuleProvider
import com.velbeno.selfstudy_video.di.SelfStudyVideoRenderModule

import velbeno.words.core.di.AnalyticsDependencies

interface SelfStudyVideoModuleApi {

    /**
     * Adds nothing beyond AnalyticsDependencies.
     */
    interface Dependencies : AnalyticsDependencies

    /**
     * Including this one module brings in all four listed modules at once.
     */
    @dagger.Module(
        includes = [
            SelfStudyVideoProvideModule::class,
            SelfStudyVideoModule::class,
            SelfStudyVideoModuleProvider::class,
            SelfStudyVideoRenderModule::class,
        ]
    )
    interface Module
}
