/*
 * Builds TalksNotesPresenter from a BaseUrlProvider. get() resolves the provider field on each
 * call and passes it to newInstance, which calls the constructor; create only stores the provider.
 */
package com.velbeno.talks.ui.call.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.BaseUrlProvider;

public final class TalksNotesPresenter_Factory implements Factory<TalksNotesPresenter> {
  /**
   * A Provider of BaseUrlProvider, despite the name; get() yields the BaseUrlProvider itself.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  public TalksNotesPresenter_Factory(Provider<BaseUrlProvider> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public TalksNotesPresenter get() {
    return newInstance(baseUrlProvider.get());
  }

  public static TalksNotesPresenter_Factory create(
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new TalksNotesPresenter_Factory(baseUrlProvider);
  }

  public static TalksNotesPresenter newInstance(BaseUrlProvider baseUrlProvider) {
    return new TalksNotesPresenter(baseUrlProvider);
  }
}
