/*
 * Creates a HomeWorkNotesPresenter from a VimboxPreferences value and a BaseUrlProvider. The
 * providers are kept as given and resolved only inside get, which asks vimboxPreferencesProvider
 * first and then baseUrlProvider, and builds a new presenter on every call; newInstance does the
 * same from values already resolved.
 */
package velbeno.words.homework.ui.nativehw.notes;

import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.BaseUrlProvider;

public final class HomeWorkNotesPresenter_Factory implements Factory<HomeWorkNotesPresenter> {
  private final Provider<VimboxPreferences> vimboxPreferencesProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * Only stores the two providers, so no dependency is created at construction time.
   */
  public HomeWorkNotesPresenter_Factory(Provider<VimboxPreferences> vimboxPreferencesProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.vimboxPreferencesProvider = vimboxPreferencesProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public HomeWorkNotesPresenter get() {
    return newInstance(vimboxPreferencesProvider.get(), baseUrlProvider.get());
  }

  public static HomeWorkNotesPresenter_Factory create(
      Provider<VimboxPreferences> vimboxPreferencesProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new HomeWorkNotesPresenter_Factory(vimboxPreferencesProvider, baseUrlProvider);
  }

  public static HomeWorkNotesPresenter newInstance(VimboxPreferences vimboxPreferences,
      BaseUrlProvider baseUrlProvider) {
    return new HomeWorkNotesPresenter(vimboxPreferences, baseUrlProvider);
  }
}
