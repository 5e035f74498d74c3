/*
 * Turns a module method into a provider of NestedListParams. Each get fetches the fragment from
 * fragmentProvider, passes it to the module's provideStartHomeWorkResponse, and rejects a null
 * result.
 */
package velbeno.words.homework.ui.nativehw.nestedlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeworkNestedModule_ProvideStartHomeWorkResponseFactory implements Factory<NestedListParams> {
  private final HomeworkNestedModule module;

  private final Provider<HomeworkNestedListFragment> fragmentProvider;

  public HomeworkNestedModule_ProvideStartHomeWorkResponseFactory(HomeworkNestedModule module,
      Provider<HomeworkNestedListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NestedListParams get() {
    return provideStartHomeWorkResponse(module, fragmentProvider.get());
  }

  public static HomeworkNestedModule_ProvideStartHomeWorkResponseFactory create(
      HomeworkNestedModule module,
      Provider<HomeworkNestedListFragment> fragmentProvider) {
    return new HomeworkNestedModule_ProvideStartHomeWorkResponseFactory(module, fragmentProvider);
  }

  public static NestedListParams provideStartHomeWorkResponse(HomeworkNestedModule instance,
      HomeworkNestedListFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get never receive null along this path.
    return Preconditions.checkNotNullFromProvides(instance.provideStartHomeWorkResponse(fragment));
  }
}
