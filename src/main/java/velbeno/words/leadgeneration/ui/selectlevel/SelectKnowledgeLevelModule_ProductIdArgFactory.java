/*
 * Supplies the product id for injection by asking fragProvider for the fragment on each get and
 * passing it to SelectKnowledgeLevelModule.productIdArg. The id is read from that fragment at call
 * time rather than stored in this factory.
 */
package velbeno.words.leadgeneration.ui.selectlevel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectKnowledgeLevelModule_ProductIdArgFactory implements Factory<Long> {
  private final SelectKnowledgeLevelModule module;

  private final Provider<SelectKnowledgeLevelFragment> fragProvider;

  public SelectKnowledgeLevelModule_ProductIdArgFactory(
      SelectKnowledgeLevelModule module,
      Provider<SelectKnowledgeLevelFragment> fragProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
  }

  @Override
  public Long get() {
    // The primitive long returned by productIdArg is autoboxed here to match the Factory<Long>
    // return type.
    return productIdArg(module, fragProvider.get());
  }

  public static SelectKnowledgeLevelModule_ProductIdArgFactory create(
      SelectKnowledgeLevelModule module,
      Provider<SelectKnowledgeLevelFragment> fragProvider) {
    return new SelectKnowledgeLevelModule_ProductIdArgFactory(module, fragProvider);
  }

  public static long productIdArg(SelectKnowledgeLevelModule instance,
      SelectKnowledgeLevelFragment frag) {
    return instance.productIdArg(frag);
  }
}
