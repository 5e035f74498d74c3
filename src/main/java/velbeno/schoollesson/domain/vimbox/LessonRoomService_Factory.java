/*
 * Builds LessonRoomService from a vimbox hash String, a CallerConfig, a Gson, a TempAccountManager
 * and an ITechSummaryEvents sink. Providers are stored at construction and resolved only inside
 * get(), which passes the five values in constructor order to newInstance. Every get() creates a
 * new LessonRoomService, and the scoping of each provider decides whether its dependencies are
 * shared.
 */
package velbeno.schoollesson.domain.vimbox;

import com.google.gson.Gson;
import com.velbeno.vimbox_hw.stub.TempAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.schoollesson.domain.CallerConfig;
import velbeno.schoollesson.domain.techsummary.ITechSummaryEvents;

public final class LessonRoomService_Factory implements Factory<LessonRoomService> {
  private final Provider<String> vimboxHashProvider;

  private final Provider<CallerConfig> callerConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TempAccountManager> accountManagerProvider;

  private final Provider<ITechSummaryEvents> techSummaryEventsProvider;

  public LessonRoomService_Factory(Provider<String> vimboxHashProvider,
      Provider<CallerConfig> callerConfigProvider, Provider<Gson> gsonProvider,
      Provider<TempAccountManager> accountManagerProvider,
      Provider<ITechSummaryEvents> techSummaryEventsProvider) {
    this.vimboxHashProvider = vimboxHashProvider;
    this.callerConfigProvider = callerConfigProvider;
    this.gsonProvider = gsonProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.techSummaryEventsProvider = techSummaryEventsProvider;
  }

  @Override
  public LessonRoomService get() {
    // Evaluation runs left to right, so the hash provider is read first and the tech summary
    // events provider last.
    return newInstance(vimboxHashProvider.get(), callerConfigProvider.get(), gsonProvider.get(), accountManagerProvider.get(), techSummaryEventsProvider.get());
  }

  public static LessonRoomService_Factory create(Provider<String> vimboxHashProvider,
      Provider<CallerConfig> callerConfigProvider, Provider<Gson> gsonProvider,
      Provider<TempAccountManager> accountManagerProvider,
      Provider<ITechSummaryEvents> techSummaryEventsProvider) {
    return new LessonRoomService_Factory(vimboxHashProvider, callerConfigProvider, gsonProvider, accountManagerProvider, techSummaryEventsProvider);
  }

  /**
   * vimboxHash is the only String parameter, so the compiler checks each argument by type against
   * the constructor.
   */
  public static LessonRoomService newInstance(String vimboxHash, CallerConfig callerConfig,
      Gson gson, TempAccountManager accountManager, ITechSummaryEvents techSummaryEvents) {
    return new LessonRoomService(vimboxHash, callerConfig, gson, accountManager, techSummaryEvents);
  }
}
