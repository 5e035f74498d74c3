/*
 * Supplies the ProductType for the first-lesson flow by taking a FirstLessonFlowFragment from its
 * provider and passing it to FirstLessonFlowModule.Companion.provideProductType; the static
 * provideProductType lets callers skip the provider when they already hold a fragment.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.leadgeneration.ui.products.ProductType;

public final class FirstLessonFlowModule_Companion_ProvideProductTypeFactory implements Factory<ProductType> {
  private final Provider<FirstLessonFlowFragment> fragmentProvider;

  public FirstLessonFlowModule_Companion_ProvideProductTypeFactory(
      Provider<FirstLessonFlowFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProductType get() {
    return provideProductType(fragmentProvider.get());
  }

  public static FirstLessonFlowModule_Companion_ProvideProductTypeFactory create(
      Provider<FirstLessonFlowFragment> fragmentProvider) {
    return new FirstLessonFlowModule_Companion_ProvideProductTypeFactory(fragmentProvider);
  }

  public static ProductType provideProductType(FirstLessonFlowFragment fragment) {
    // If the module method returns null, checkNotNullFromProvides throws, so no consumer of this
    // factory ever receives a null ProductType.
    return Preconditions.checkNotNullFromProvides(FirstLessonFlowModule.Companion.provideProductType(fragment));
  }
}
