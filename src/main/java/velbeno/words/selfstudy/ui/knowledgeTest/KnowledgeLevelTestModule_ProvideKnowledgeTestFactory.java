/*
 * Exposes the module's provideKnowledgeTest method as a Dagger Factory of KnowledgeTest. get takes
 * a Context from its provider and calls the module method on the module instance held since
 * construction.
 */
package velbeno.words.selfstudy.ui.knowledgeTest;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.model.knowledgeTest.KnowledgeTest;

public final class KnowledgeLevelTestModule_ProvideKnowledgeTestFactory implements Factory<KnowledgeTest> {
  private final KnowledgeLevelTestModule module;

  private final Provider<Context> contextProvider;

  public KnowledgeLevelTestModule_ProvideKnowledgeTestFactory(KnowledgeLevelTestModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KnowledgeTest get() {
    // Each call runs the module method again; any caching is left to the scope wrapped around this
    // factory.
    return provideKnowledgeTest(module, contextProvider.get());
  }

  public static KnowledgeLevelTestModule_ProvideKnowledgeTestFactory create(
      KnowledgeLevelTestModule module, Provider<Context> contextProvider) {
    return new KnowledgeLevelTestModule_ProvideKnowledgeTestFactory(module, contextProvider);
  }

  public static KnowledgeTest provideKnowledgeTest(KnowledgeLevelTestModule instance,
      Context context) {
    // A null result from the module method throws a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideKnowledgeTest(context));
  }
}
