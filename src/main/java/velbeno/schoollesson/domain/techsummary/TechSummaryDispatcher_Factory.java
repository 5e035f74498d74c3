/*
 * Builds TechSummaryDispatcher from seven dependencies: an event scope, the tech summary API, the
 * user account manager, app main data, a room hash, a Gson instance and an Android Context. The
 * constructor and create() only keep the seven providers. get() asks each provider for a value and
 * forwards the values in the same order to newInstance, which calls the dispatcher's constructor.
 * No result is cached, so each get() builds a new dispatcher.
 */
package velbeno.schoollesson.domain.techsummary;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.schoollesson.data.model.network.TechSummaryEvent;
import velbeno.schoollesson.data.network.TechSummaryApi;
import velbeno.words.core.data.model.AppMainData;
import velbeno.words.core.domain.account.UserAccountManager;

public final class TechSummaryDispatcher_Factory implements Factory<TechSummaryDispatcher> {
  private final Provider<TechSummaryEvent.Scope> scopeProvider;

  private final Provider<TechSummaryApi> techSummaryApiProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<AppMainData> appMainDataProvider;

  /**
   * This is the only String-typed input, and its value comes from whichever String binding the
   * component supplies.
   */
  private final Provider<String> roomHashProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public TechSummaryDispatcher_Factory(Provider<TechSummaryEvent.Scope> scopeProvider,
      Provider<TechSummaryApi> techSummaryApiProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<AppMainData> appMainDataProvider, Provider<String> roomHashProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.scopeProvider = scopeProvider;
    this.techSummaryApiProvider = techSummaryApiProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.appMainDataProvider = appMainDataProvider;
    this.roomHashProvider = roomHashProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TechSummaryDispatcher get() {
    // Providers are queried left to right in parameter order, scope first and context last. If one
    // throws, the later providers are not called and no dispatcher is built.
    return newInstance(scopeProvider.get(), techSummaryApiProvider.get(), userAccountManagerProvider.get(), appMainDataProvider.get(), roomHashProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static TechSummaryDispatcher_Factory create(Provider<TechSummaryEvent.Scope> scopeProvider,
      Provider<TechSummaryApi> techSummaryApiProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<AppMainData> appMainDataProvider, Provider<String> roomHashProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new TechSummaryDispatcher_Factory(scopeProvider, techSummaryApiProvider, userAccountManagerProvider, appMainDataProvider, roomHashProvider, gsonProvider, contextProvider);
  }

  /**
   * Every parameter has a distinct type, so a reordering against the constructor fails to compile
   * rather than passing a wrong value.
   */
  public static TechSummaryDispatcher newInstance(TechSummaryEvent.Scope scope,
      TechSummaryApi techSummaryApi, UserAccountManager userAccountManager,
      AppMainData appMainData, String roomHash, Gson gson, Context context) {
    return new TechSummaryDispatcher(scope, techSummaryApi, userAccountManager, appMainData, roomHash, gson, context);
  }
}
