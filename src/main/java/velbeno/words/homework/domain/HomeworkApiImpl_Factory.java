/*
 * Dagger factory that builds HomeworkApiImpl from a preferences object and two network APIs, one
 * for kids and one for adults. The three providers are kept from construction and only resolved
 * inside get. Each get call asks every provider once and always builds a new HomeworkApiImpl
 * through newInstance.
 */
package velbeno.words.homework.domain;

import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.homework.data.network.AdultsHomeworkApi;
import velbeno.words.homework.data.network.KidsHomeworkApi;

public final class HomeworkApiImpl_Factory implements Factory<HomeworkApiImpl> {
  private final Provider<VimboxPreferences> vimboxPreferencesProvider;

  private final Provider<KidsHomeworkApi> kidsHomeworkApiProvider;

  private final Provider<AdultsHomeworkApi> adultsHomeworkApiProvider;

  public HomeworkApiImpl_Factory(Provider<VimboxPreferences> vimboxPreferencesProvider,
      Provider<KidsHomeworkApi> kidsHomeworkApiProvider,
      Provider<AdultsHomeworkApi> adultsHomeworkApiProvider) {
    this.vimboxPreferencesProvider = vimboxPreferencesProvider;
    this.kidsHomeworkApiProvider = kidsHomeworkApiProvider;
    this.adultsHomeworkApiProvider = adultsHomeworkApiProvider;
  }

  @Override
  public HomeworkApiImpl get() {
    // Providers are resolved in constructor order: preferences, kids API, adults API. Whether
    // repeated calls share instances depends on how each provider is scoped, not on this factory.
    return newInstance(vimboxPreferencesProvider.get(), kidsHomeworkApiProvider.get(), adultsHomeworkApiProvider.get());
  }

  public static HomeworkApiImpl_Factory create(
      Provider<VimboxPreferences> vimboxPreferencesProvider,
      Provider<KidsHomeworkApi> kidsHomeworkApiProvider,
      Provider<AdultsHomeworkApi> adultsHomeworkApiProvider) {
    return new HomeworkApiImpl_Factory(vimboxPreferencesProvider, kidsHomeworkApiProvider, adultsHomeworkApiProvider);
  }

  /**
   * Passes arguments straight to the constructor with no null checks, so a HomeworkApiImpl can be
   * built without any provider.
   */
  public static HomeworkApiImpl newInstance(VimboxPreferences vimboxPreferences,
      KidsHomeworkApi kidsHomeworkApi, AdultsHomeworkApi adultsHomeworkApi) {
    return new HomeworkApiImpl(vimboxPreferences, kidsHomeworkApi, adultsHomeworkApi);
  }
}
