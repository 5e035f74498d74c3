/*
 * Declares which fragments of the lesson content screen can be injected through dagger.android,
 * and each method generates a subcomponent for its fragment type. Only the rating fragment and the
 * lesson content fragment add modules of their own, which supply extra bindings inside their
 * subcomponents.
 */
package velbeno.schoollesson.di.module

import com.velbeno.vimbox_hw.di.FallbackDelegateModule
import com.velbeno.vimbox_hw.di.HomeworkRenderersModule
import com.velbeno.vimbox_hw.di.HomeworkScope
import com.velbeno.vimbox_hw.di.StepModule
import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.schoollesson.ui.content_main.ContentMainFragment
import velbeno.schoollesson.ui.content_main.LessonWebFragment
import velbeno.schoollesson.ui.lesson_content.LessonContentFragment
import velbeno.schoollesson.ui.main.VimboxWebbasedHomeworkFragment
import velbeno.schoollesson.ui.rate.root.RateLessonFragment

@Module
interface LessonContentScreenModule {

    @ContributesAndroidInjector
    fun vimboxLessonFragment(): VimboxWebbasedHomeworkFragment

    @ContributesAndroidInjector
    fun lessonWebFragment(): LessonWebFragment

    /**
     * With LessonRateScreenModule included, the initial and detail rate fragments are injected as
     * children of this fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = [LessonRateScreenModule::class])
    fun rateLessonFragment(): RateLessonFragment

    @ContributesAndroidInjector
    fun contentMainFragment(): ContentMainFragment

    /**
     * Because the generated subcomponent is scoped, each injected LessonContentFragment holds its
     * own HomeworkScope objects, such as the step analytics.
     */
    @HomeworkScope
    @ContributesAndroidInjector(modules = [
        WordClickBindModule::class,
        LessonConfigModule::class,
        LessonVimboxInteractorModule::class,
        FallbackDelegateModule::class,
        StepModule::class,
        LessonInteractorParamModule::class,
        HomeworkRenderersModule::class
    ])
    fun lessonContentFragment(): LessonContentFragment
}
