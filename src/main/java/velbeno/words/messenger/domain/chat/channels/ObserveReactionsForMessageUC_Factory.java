/*
 * Supplies ObserveReactionsForMessageUC objects. On each get() it draws a ReactionListParams, a
 * FirebaseDatabase and a MsgParser from their providers and passes them, in that order, to
 * newInstance. The factory keeps only the three providers, so what a built use case receives
 * depends on what those providers return at the moment of the call.
 */
package velbeno.words.messenger.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.data.model.ui.ReactionListParams;
import velbeno.words.messenger.data.network.MsgParser;

public final class ObserveReactionsForMessageUC_Factory
    implements Factory<ObserveReactionsForMessageUC> {
  private final Provider<ReactionListParams> argProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<MsgParser> msgParserProvider;

  public ObserveReactionsForMessageUC_Factory(Provider<ReactionListParams> argProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider, Provider<MsgParser> msgParserProvider) {
    this.argProvider = argProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.msgParserProvider = msgParserProvider;
  }

  @Override
  public ObserveReactionsForMessageUC get() {
    // Each call yields a new use case, because nothing is cached here.
    return newInstance(argProvider.get(), firebaseDatabaseProvider.get(), msgParserProvider.get());
  }

  public static ObserveReactionsForMessageUC_Factory create(
      Provider<ReactionListParams> argProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<MsgParser> msgParserProvider) {
    return new ObserveReactionsForMessageUC_Factory(argProvider, firebaseDatabaseProvider,
        msgParserProvider);
  }

  /**
   * Builds the use case directly and skips the providers.
   */
  public static ObserveReactionsForMessageUC newInstance(ReactionListParams arg,
      FirebaseDatabase firebaseDatabase, MsgParser msgParser) {
    return new ObserveReactionsForMessageUC(arg, firebaseDatabase, msgParser);
  }
}
