/*
 * Dagger module that supplies the fragment's category, obtained through getCategory, as a
 * fragment-scoped dependency shared within that scope.
 */
package com.velbeno.selfstudy_video.di

import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI
import com.velbeno.selfstudy_video.ui.category.SelfStudyVideoCategoryFragment
import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FragmentScope

@Module
class DetailCategoryModule {

    @Provides
    @FragmentScope
    fun provideCategory(
            fragment: SelfStudyVideoCategoryFragment
    ): VideoCategoryUI {
        return fragment.getCategory()
    }

}
