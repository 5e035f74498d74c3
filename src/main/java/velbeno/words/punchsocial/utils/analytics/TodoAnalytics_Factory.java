package velbeno.words.punchsocial.utils.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.punchsocial.data.prefs.PunchUserPref;

public final class TodoAnalytics_Factory implements Factory<TodoAnalytics> {
  private final Provider<PunchUserPref> punchUserPrefProvider;

  public TodoAnalytics_Factory(Provider<PunchUserPref> punchUserPrefProvider) {
    this.punchUserPrefProvider = punchUserPrefProvider;
  }

  @Override
  public TodoAnalytics get() {
    return newInstance(punchUserPrefProvider.get());
  }

  public static TodoAnalytics_Factory create(Provider<PunchUserPref> punchUserPrefProvider) {
    return new TodoAnalytics_Factory(punchUserPrefProvider);
  }

  public static TodoAnalytics newInstance(PunchUserPref punchUserPref) {
    return new TodoAnalytics(punchUserPref);
  }
}
