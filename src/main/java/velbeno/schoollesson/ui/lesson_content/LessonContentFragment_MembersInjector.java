/*
 * Supplies a LessonContentFragment with its dependencies after the fragment object already exists.
 * Six Providers are stored at construction, and injectMembers reads them and writes the results
 * into the fragment. Superclass members go first: the presenter Provider and the supporting
 * fragment injector are handed to the base-class injectors' static helpers. After that come this
 * class's own four fields. The static inject methods can also be called on their own, with ready
 * values and no Provider.
 */
package velbeno.schoollesson.ui.lesson_content;

import com.velbeno.vimbox_hw.ui.screens.ScopeHolderFragment_MembersInjector;
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.schoollesson.LessonVerticalService;
import velbeno.words.core.data.BaseUrlProvider;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;

public final class LessonContentFragment_MembersInjector implements MembersInjector<LessonContentFragment> {
  /**
   * Kept as a Provider and passed to the fragment unresolved, so injectMembers itself never builds
   * a presenter.
   */
  private final Provider<LessonContentPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<LessonVerticalService> lvServiceProvider;

  private final Provider<MeaningWordPresenter> wordPresenterProvider;

  /**
   * Stores each Provider without checking it; a null Provider other than presenterProvider only
   * fails later, when injectMembers calls get() on it.
   */
  public LessonContentFragment_MembersInjector(
      Provider<LessonContentPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<LessonVerticalService> lvServiceProvider,
      Provider<MeaningWordPresenter> wordPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.lvServiceProvider = lvServiceProvider;
    this.wordPresenterProvider = wordPresenterProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same six Providers in the same order.
   */
  public static MembersInjector<LessonContentFragment> create(
      Provider<LessonContentPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<LessonVerticalService> lvServiceProvider,
      Provider<MeaningWordPresenter> wordPresenterProvider) {
    return new LessonContentFragment_MembersInjector(presenterProvider, supportFragmentInjectorProvider, errorMessageFormatterProvider, baseUrlProvider, lvServiceProvider, wordPresenterProvider);
  }

  @Override
  public void injectMembers(LessonContentFragment instance) {
    // The Provider object itself is passed here, not the result of get(), unlike every other
    // dependency in this method.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Each get() here resolves a value once for this injection, so each call to injectMembers
    // fetches a fresh set of values from the Providers.
    ScopeHolderFragment_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectErrorMessageFormatter(instance, errorMessageFormatterProvider.get());
    injectBaseUrlProvider(instance, baseUrlProvider.get());
    injectLvService(instance, lvServiceProvider.get());
    injectWordPresenter(instance, wordPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires the fragment's field to be visible from this
   * package; the same holds for the other three setters below.
   */
  public static void injectErrorMessageFormatter(LessonContentFragment instance,
      ErrorMessageFormatter errorMessageFormatter) {
    instance.errorMessageFormatter = errorMessageFormatter;
  }

  public static void injectBaseUrlProvider(LessonContentFragment instance,
      BaseUrlProvider baseUrlProvider) {
    instance.baseUrlProvider = baseUrlProvider;
  }

  public static void injectLvService(LessonContentFragment instance,
      LessonVerticalService lvService) {
    instance.lvService = lvService;
  }

  public static void injectWordPresenter(LessonContentFragment instance,
      MeaningWordPresenter wordPresenter) {
    instance.wordPresenter = wordPresenter;
  }
}
