/*
 * Supplies the VimboxWordsetApi interface. It resolves VimboxHomeworkWordsetApiImpl and passes it
 * to the module's provideWordsetApi, and the module's result is checked for null before it is
 * returned.
 */
package velbeno.words.di.mediator;

import com.velbeno.vimbox_hw.domain.VimboxWordsetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.domain.mediator.VimboxHomeworkWordsetApiImpl;

public final class VimboxHWRequestModule_ProvideWordsetApiFactory implements Factory<VimboxWordsetApi> {
  private final VimboxHWRequestModule module;

  /**
   * The dependency is the concrete implementation class, so that class must be bound or injectable
   * in the graph.
   */
  private final Provider<VimboxHomeworkWordsetApiImpl> implProvider;

  public VimboxHWRequestModule_ProvideWordsetApiFactory(VimboxHWRequestModule module,
      Provider<VimboxHomeworkWordsetApiImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VimboxWordsetApi get() {
    // Each call resolves the implementation again and re-invokes the module.
    return provideWordsetApi(module, implProvider.get());
  }

  public static VimboxHWRequestModule_ProvideWordsetApiFactory create(
      VimboxHWRequestModule module, Provider<VimboxHomeworkWordsetApiImpl> implProvider) {
    return new VimboxHWRequestModule_ProvideWordsetApiFactory(module, implProvider);
  }

  public static VimboxWordsetApi provideWordsetApi(VimboxHWRequestModule module,
      VimboxHomeworkWordsetApiImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.provideWordsetApi(impl));
  }
}
