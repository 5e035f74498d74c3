/*
 * Dagger module that reads the launch arguments back from SelfStudyFragment; a fragment without
 * arguments or without lesson info makes provideInfo throw.
 */
package velbeno.words.selfstudy.ui.selfstudy

import dagger.Module
import dagger.Provides
import javax.inject.Named
import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo

@Module
class SelfStudyLaunchModule {

    @Provides
    fun provideInfo(fragment: SelfStudyFragment): LessonSessionInfo {
        return fragment.arguments!!.getParcelable("arg info")!!
    }

    @Provides
    @Named("IS_REPEATING")
    fun provideIsRepeat(fragment: SelfStudyFragment): Boolean {
        // A missing flag reads as false.
        return fragment.arguments!!.getBoolean("arg is repeating")
    }
}
