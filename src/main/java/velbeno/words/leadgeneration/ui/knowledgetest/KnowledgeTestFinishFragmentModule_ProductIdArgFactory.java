/*
 * Supplies the product id as a Long by asking the fragment module to read it from the
 * KnowledgeTestFinishFragment its provider returns. The static productIdArg does the actual
 * lookup, so a caller that already holds a module and a fragment can skip the Provider.
 */
package velbeno.words.leadgeneration.ui.knowledgetest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeTestFinishFragmentModule_ProductIdArgFactory implements Factory<Long> {
  private final KnowledgeTestFinishFragmentModule module;

  private final Provider<KnowledgeTestFinishFragment> fragProvider;

  public KnowledgeTestFinishFragmentModule_ProductIdArgFactory(KnowledgeTestFinishFragmentModule module,
      Provider<KnowledgeTestFinishFragment> fragProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
  }

  @Override
  public Long get() {
    // The fragment is fetched from the provider again on every call, and the primitive long from
    // productIdArg is boxed to Long here.
    return productIdArg(module, fragProvider.get());
  }

  public static KnowledgeTestFinishFragmentModule_ProductIdArgFactory create(
      KnowledgeTestFinishFragmentModule module,
      Provider<KnowledgeTestFinishFragment> fragProvider) {
    return new KnowledgeTestFinishFragmentModule_ProductIdArgFactory(module, fragProvider);
  }

  public static long productIdArg(KnowledgeTestFinishFragmentModule instance,
      KnowledgeTestFinishFragment frag) {
    return instance.productIdArg(frag);
  }
}
