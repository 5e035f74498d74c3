/*
 * Builds LessonRateInteractor from a room hash String and a RateLessonApi, both taken from
 * providers each time get() runs.
 */
package velbeno.schoollesson.domain.rate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.schoollesson.data.network.RateLessonApi;

public final class LessonRateInteractor_Factory implements Factory<LessonRateInteractor> {
  /**
   * This is a bare Provider<String>, so the component decides which String binding reaches it, and
   * this factory passes the value on without checking it.
   */
  private final Provider<String> roomHashProvider;

  private final Provider<RateLessonApi> apiProvider;

  public LessonRateInteractor_Factory(Provider<String> roomHashProvider,
      Provider<RateLessonApi> apiProvider) {
    this.roomHashProvider = roomHashProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LessonRateInteractor get() {
    return newInstance(roomHashProvider.get(), apiProvider.get());
  }

  public static LessonRateInteractor_Factory create(Provider<String> roomHashProvider,
      Provider<RateLessonApi> apiProvider) {
    return new LessonRateInteractor_Factory(roomHashProvider, apiProvider);
  }

  /**
   * Lets callers build the interactor directly, with no providers involved.
   */
  public static LessonRateInteractor newInstance(String roomHash, RateLessonApi api) {
    return new LessonRateInteractor(roomHash, api);
  }
}
