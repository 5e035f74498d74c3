/*
 * Injects a TalksLessonContent fragment. The presenter provider goes unresolved to the
 * MoxyBaseFragment injector. An ErrorMessageFormatter is resolved once per call and assigned
 * through the static helper.
 */
package com.velbeno.talks.ui.call.content;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;

public final class TalksLessonContent_MembersInjector implements MembersInjector<TalksLessonContent> {
  /**
   * Handed over as a Provider, so injection itself does not create a presenter.
   */
  private final Provider<TalksLessonContentPresenter> presenterProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  public TalksLessonContent_MembersInjector(Provider<TalksLessonContentPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
  }

  public static MembersInjector<TalksLessonContent> create(
      Provider<TalksLessonContentPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider) {
    return new TalksLessonContent_MembersInjector(presenterProvider, errorMessageFormatterProvider);
  }

  @Override
  public void injectMembers(TalksLessonContent instance) {
    // The base-class member is set first, then this class's own field.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectErrorMessageFormatter(instance, errorMessageFormatterProvider.get());
  }
  
  /**
   * Writes the field from another class, so errorMessageFormatter cannot be private in
   * TalksLessonContent; a caller may also use this to swap in a formatter directly.
   */
  public static void injectErrorMessageFormatter(TalksLessonContent instance,
      ErrorMessageFormatter errorMessageFormatter) {
    instance.errorMessageFormatter = errorMessageFormatter;
  }
}
