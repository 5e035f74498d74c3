/*
 * Builds a SelfStudyTabPresenter from a SelfStudyPreferences value supplied by the stored
 * provider.
 */
package velbeno.words.selfstudy.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences;

@SuppressWarnings("all")
public final class SelfStudyTabPresenter_Factory implements Factory<SelfStudyTabPresenter> {
  private final Provider<SelfStudyPreferences> prefsProvider;

  public SelfStudyTabPresenter_Factory(Provider<SelfStudyPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SelfStudyTabPresenter get() {
    return newInstance(prefsProvider.get());
  }

  public static SelfStudyTabPresenter_Factory create(
      Provider<SelfStudyPreferences> prefsProvider) {
    return new SelfStudyTabPresenter_Factory(prefsProvider);
  }

  public static SelfStudyTabPresenter newInstance(SelfStudyPreferences prefs) {
    return new SelfStudyTabPresenter(prefs);
  }
}
