/*
 * Maps lesson-level interfaces to their implementations for a component that carries LessonScope.
 * Scoped bindings are created once per such component and are shared by every consumer in it. The
 * three rate interactor interfaces are unscoped and all resolve to LessonRateInteractor.
 */
package velbeno.schoollesson.di.module

import dagger.Binds
import dagger.Module
import velbeno.schoollesson.data.LessonErrorDetector
import velbeno.schoollesson.data.LessonErrorDetectorImpl
import velbeno.schoollesson.domain.JanusConfigProvider
import velbeno.schoollesson.domain.JanusConfigProviderImpl
import velbeno.schoollesson.domain.rate.DetailRateInteractor
import velbeno.schoollesson.domain.rate.InitialRateLessonInteractor
import velbeno.schoollesson.domain.rate.LessonRateInteractor
import velbeno.schoollesson.domain.rate.RootLessonRateInteractor
import velbeno.schoollesson.domain.techsummary.ITechSummaryEvents
import velbeno.schoollesson.domain.techsummary.TechSummaryDispatcher
import velbeno.schoollesson.domain.vimbox.ILessonRoomService
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider
import velbeno.schoollesson.domain.vimbox.ILessonVideoService
import velbeno.schoollesson.domain.vimbox.IWebContentStateDispatcher
import velbeno.schoollesson.domain.vimbox.LessonRoomService
import velbeno.schoollesson.domain.vimbox.LessonSessionStateProvider
import velbeno.schoollesson.domain.vimbox.LessonVideoService
import velbeno.schoollesson.ui.main.VimboxWebBasedHomeworkPresenter
import velbeno.schoollesson.ui.main.WebViewReloadingBridge

@Module
interface LessonServicesModule {

    @Binds
    @LessonScope
    fun lessonSessionStateProvider(lessonSession: LessonSessionStateProvider): ILessonSessionStateProvider

    @Binds
    @LessonScope
    fun janusConfigProvider(configProvider: JanusConfigProviderImpl): JanusConfigProvider

    @Binds
    @LessonScope
    fun lessonRoomService(lessonRoomService: LessonRoomService): ILessonRoomService

    @Binds
    @LessonScope
    fun webContentStateDispatcher(lessonRoomService: LessonRoomService): IWebContentStateDispatcher

    @Binds
    @LessonScope
    fun lessonVideoService(lessonVideoService: LessonVideoService): ILessonVideoService

    @Binds
    @LessonScope
    fun techSummaryDispatcher(techSummaryDispatcher: TechSummaryDispatcher): ITechSummaryEvents

    @Binds
    @LessonScope
    fun lessonErrorDetector(lessonErrorDetector: LessonErrorDetectorImpl): LessonErrorDetector

    /**
     * The homework presenter doubles as the reload bridge, so code that holds a
     * WebViewReloadingBridge does not depend on the presenter type.
     */
    @Binds
    @LessonScope
    fun webviewReloadBidge(presenter: VimboxWebBasedHomeworkPresenter): WebViewReloadingBridge

    /**
     * These bindings have no scope, so each injection of a rate interactor interface gets whatever
     * the binding of LessonRateInteractor yields. That is a new instance unless the class itself
     * is scoped.
     */
    @Binds
    fun provideRootLessonRateInteractor(interactor:LessonRateInteractor): RootLessonRateInteractor

    @Binds
    fun provideDetailRateInteractor(interactor:LessonRateInteractor): DetailRateInteractor

    @Binds
    fun provideInitialLessonRateInteractor(interactor:LessonRateInteractor): InitialRateLessonInteractor

}
