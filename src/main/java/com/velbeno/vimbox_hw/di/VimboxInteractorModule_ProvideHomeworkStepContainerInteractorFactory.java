/*
 * Produces the HomeworkStepContainerInteractor typed to HomeworkData. It resolves
 * VimboxPreferences, a WebviewOnlyInteractor and a HomeworkInteractor, and hands all three to the
 * held VimboxInteractorModule. Which object comes back is decided inside the module method, not
 * here. Every get() resolves all three providers before the module is called. The returned value
 * must pass a not-null check before it is injected.
 */
package com.velbeno.vimbox_hw.di;

import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkData;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkInteractor;
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepContainerInteractor;
import com.velbeno.vimbox_hw.domain.interactor.WebviewOnlyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VimboxInteractorModule_ProvideHomeworkStepContainerInteractorFactory
    implements Factory<HomeworkStepContainerInteractor<HomeworkData>> {
  /**
   * The module whose provide method does the construction; it is fixed at creation and shared by
   * every get().
   */
  private final VimboxInteractorModule module;

  private final Provider<VimboxPreferences> vimboxPreferencesProvider;

  /**
   * Supplied to the module alongside the homework interactor below, so both are built even when
   * only one is returned.
   */
  private final Provider<WebviewOnlyInteractor> webviewOnlyInteractorProvider;

  private final Provider<HomeworkInteractor> hwInteractorProvider;

  public VimboxInteractorModule_ProvideHomeworkStepContainerInteractorFactory(
      VimboxInteractorModule module,
      Provider<VimboxPreferences> vimboxPreferencesProvider,
      Provider<WebviewOnlyInteractor> webviewOnlyInteractorProvider,
      Provider<HomeworkInteractor> hwInteractorProvider) {
    this.module = module;
    this.vimboxPreferencesProvider = vimboxPreferencesProvider;
    this.webviewOnlyInteractorProvider = webviewOnlyInteractorProvider;
    this.hwInteractorProvider = hwInteractorProvider;
  }

  @Override
  public HomeworkStepContainerInteractor<HomeworkData> get() {
    // Arguments follow the parameter order of provideHomeworkStepContainerInteractor: preferences,
    // webview-only interactor, homework interactor.
    return provideHomeworkStepContainerInteractor(
        module,
        vimboxPreferencesProvider.get(),
        webviewOnlyInteractorProvider.get(),
        hwInteractorProvider.get());
  }

  public static VimboxInteractorModule_ProvideHomeworkStepContainerInteractorFactory create(
      VimboxInteractorModule module,
      Provider<VimboxPreferences> vimboxPreferencesProvider,
      Provider<WebviewOnlyInteractor> webviewOnlyInteractorProvider,
      Provider<HomeworkInteractor> hwInteractorProvider) {
    return new VimboxInteractorModule_ProvideHomeworkStepContainerInteractorFactory(
        module, vimboxPreferencesProvider, webviewOnlyInteractorProvider, hwInteractorProvider);
  }

  public static HomeworkStepContainerInteractor<HomeworkData>
      provideHomeworkStepContainerInteractor(
          VimboxInteractorModule instance,
          VimboxPreferences vimboxPreferences,
          WebviewOnlyInteractor webviewOnlyInteractor,
          HomeworkInteractor hwInteractor) {
    // A null from the module method throws NullPointerException here, so no null interactor
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHomeworkStepContainerInteractor(
            vimboxPreferences, webviewOnlyInteractor, hwInteractor));
  }
}
