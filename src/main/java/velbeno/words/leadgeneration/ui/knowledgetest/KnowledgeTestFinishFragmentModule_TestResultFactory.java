/*
 * Supplies the knowledge test result as an Integer by resolving it through the fragment module
 * from the KnowledgeTestFinishFragment its provider returns. It follows the same path as the
 * product id factory, but for an int value.
 */
package velbeno.words.leadgeneration.ui.knowledgetest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeTestFinishFragmentModule_TestResultFactory implements Factory<Integer> {
  private final KnowledgeTestFinishFragmentModule module;

  private final Provider<KnowledgeTestFinishFragment> fragProvider;

  public KnowledgeTestFinishFragmentModule_TestResultFactory(
      KnowledgeTestFinishFragmentModule module, Provider<KnowledgeTestFinishFragment> fragProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
  }

  @Override
  public Integer get() {
    // Each get() asks the provider for the fragment again and boxes the int from testResult into
    // an Integer.
    return testResult(module, fragProvider.get());
  }

  public static KnowledgeTestFinishFragmentModule_TestResultFactory create(
      KnowledgeTestFinishFragmentModule module,
      Provider<KnowledgeTestFinishFragment> fragProvider) {
    return new KnowledgeTestFinishFragmentModule_TestResultFactory(module, fragProvider);
  }

  public static int testResult(KnowledgeTestFinishFragmentModule instance,
      KnowledgeTestFinishFragment frag) {
    return instance.testResult(frag);
  }
}
