/*
 * Supplies ResultParams to the result fragment's subcomponent by reading them from the fragment
 * itself.
 */
package com.velbeno.selfstudy_video.di

import com.velbeno.selfstudy_video.domain.ResultParams
import com.velbeno.selfstudy_video.ui.result.SelfStudyVideoRenderResultFragment
import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FragmentScope

@Module
class SelfStudyVideoRenderResultModule {

    @Provides
    @FragmentScope
    fun provideParams(fragment: SelfStudyVideoRenderResultFragment): ResultParams {
        return fragment.getParams()
    }
}
