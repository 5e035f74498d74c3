/*
 * Supplies the MyWordsObservable interface. It resolves the concrete MyWordsObservableImpl and
 * passes it to the module's provideMyWordsObservable, whose non-null result is exposed under the
 * interface type.
 */
package velbeno.words.di.mediator;

import com.velbeno.vimbox_hw.domain.MyWordsObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.domain.mediator.MyWordsObservableImpl;

public final class VimboxHWRequestModule_ProvideMyWordsObservableFactory implements Factory<MyWordsObservable> {
  private final VimboxHWRequestModule module;

  /**
   * The Provider is typed to the concrete implementation, so that class must itself be resolvable
   * in the graph.
   */
  private final Provider<MyWordsObservableImpl> implProvider;

  public VimboxHWRequestModule_ProvideMyWordsObservableFactory(VimboxHWRequestModule module,
      Provider<MyWordsObservableImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MyWordsObservable get() {
    return provideMyWordsObservable(module, implProvider.get());
  }

  public static VimboxHWRequestModule_ProvideMyWordsObservableFactory create(
      VimboxHWRequestModule module, Provider<MyWordsObservableImpl> implProvider) {
    return new VimboxHWRequestModule_ProvideMyWordsObservableFactory(module, implProvider);
  }

  /**
   * A null return from the module fails here with an exception, not later at the point of use.
   */
  public static MyWordsObservable provideMyWordsObservable(VimboxHWRequestModule module,
      MyWordsObservableImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.provideMyWordsObservable(impl));
  }
}
