/*
 * Builds LessonContentPresenter objects by constructor injection. Eight Providers are stored, one
 * per constructor argument. Each get() resolves all of them and passes the values through
 * newInstance into the presenter's constructor. newInstance can also be called directly with
 * values the caller already has, which skips the Providers entirely.
 */
package velbeno.schoollesson.ui.lesson_content;

import com.velbeno.vimbox_hw.data.VimboxApi;
import com.velbeno.vimbox_hw.domain.LessonIdService;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkData;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepContainerInteractor;
import com.velbeno.vimbox_hw.stub.TempAccountManager;
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.schoollesson.LessonVerticalService;
import velbeno.schoollesson.domain.vimbox.IWebContentStateDispatcher;
import velbeno.words.core.navigation.MvpRouter;

public final class LessonContentPresenter_Factory implements Factory<LessonContentPresenter> {
  /**
   * The interactor is typed to HomeworkData, so only a Provider for that exact parameterised type
   * fits here.
   */
  private final Provider<HomeworkStepContainerInteractor<HomeworkData>> interactorProvider;

  private final Provider<VimboxApi> vimboxApiProvider;

  private final Provider<TempAccountManager> tempAccountManagerProvider;

  private final Provider<IWebContentStateDispatcher> webContentStateDispatcherProvider;

  private final Provider<XYClickListenerService> xyClickListenerServiceProvider;

  private final Provider<LessonIdService> lessonIdServiceProvider;

  private final Provider<LessonVerticalService> lvServiceProvider;

  private final Provider<MvpRouter> routerProvider;

  /**
   * Providers are stored as given; none is resolved or checked until get() runs.
   */
  public LessonContentPresenter_Factory(
      Provider<HomeworkStepContainerInteractor<HomeworkData>> interactorProvider,
      Provider<VimboxApi> vimboxApiProvider,
      Provider<TempAccountManager> tempAccountManagerProvider,
      Provider<IWebContentStateDispatcher> webContentStateDispatcherProvider,
      Provider<XYClickListenerService> xyClickListenerServiceProvider,
      Provider<LessonIdService> lessonIdServiceProvider,
      Provider<LessonVerticalService> lvServiceProvider, Provider<MvpRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.vimboxApiProvider = vimboxApiProvider;
    this.tempAccountManagerProvider = tempAccountManagerProvider;
    this.webContentStateDispatcherProvider = webContentStateDispatcherProvider;
    this.xyClickListenerServiceProvider = xyClickListenerServiceProvider;
    this.lessonIdServiceProvider = lessonIdServiceProvider;
    this.lvServiceProvider = lvServiceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LessonContentPresenter get() {
    // Resolves the eight Providers in field order and builds a new presenter each time; nothing is
    // cached, so two calls give two distinct presenters even when the Providers return shared
    // dependencies.
    return newInstance(interactorProvider.get(), vimboxApiProvider.get(), tempAccountManagerProvider.get(), webContentStateDispatcherProvider.get(), xyClickListenerServiceProvider.get(), lessonIdServiceProvider.get(), lvServiceProvider.get(), routerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order as the fields.
   */
  public static LessonContentPresenter_Factory create(
      Provider<HomeworkStepContainerInteractor<HomeworkData>> interactorProvider,
      Provider<VimboxApi> vimboxApiProvider,
      Provider<TempAccountManager> tempAccountManagerProvider,
      Provider<IWebContentStateDispatcher> webContentStateDispatcherProvider,
      Provider<XYClickListenerService> xyClickListenerServiceProvider,
      Provider<LessonIdService> lessonIdServiceProvider,
      Provider<LessonVerticalService> lvServiceProvider, Provider<MvpRouter> routerProvider) {
    return new LessonContentPresenter_Factory(interactorProvider, vimboxApiProvider, tempAccountManagerProvider, webContentStateDispatcherProvider, xyClickListenerServiceProvider, lessonIdServiceProvider, lvServiceProvider, routerProvider);
  }

  /**
   * Arguments follow the presenter constructor's parameter order; since their types all differ,
   * reordering them here would fail to compile rather than mix values.
   */
  public static LessonContentPresenter newInstance(
      HomeworkStepContainerInteractor<HomeworkData> interactor, VimboxApi vimboxApi,
      TempAccountManager tempAccountManager,
      IWebContentStateDispatcher webContentStateDispatcher,
      XYClickListenerService xyClickListenerService, LessonIdService lessonIdService,
      LessonVerticalService lvService, MvpRouter router) {
    return new LessonContentPresenter(interactor, vimboxApi, tempAccountManager, webContentStateDispatcher, xyClickListenerService, lessonIdService, lvService, router);
  }
}
