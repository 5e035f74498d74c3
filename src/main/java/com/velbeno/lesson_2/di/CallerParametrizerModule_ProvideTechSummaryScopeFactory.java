/*
 * Supplies TechSummaryEvent.Scope from CallerParametrizerModule.provideTechSummaryScope. That
 * method takes no arguments, so the module instance is the only state held, and each get() call
 * invokes it again.
 */
package com.velbeno.lesson_2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import velbeno.schoollesson.data.model.network.TechSummaryEvent;

public final class CallerParametrizerModule_ProvideTechSummaryScopeFactory
    implements Factory<TechSummaryEvent.Scope> {
  private final CallerParametrizerModule module;

  public CallerParametrizerModule_ProvideTechSummaryScopeFactory(
      CallerParametrizerModule module) {
    this.module = module;
  }

  @Override
  public TechSummaryEvent.Scope get() {
    return provideTechSummaryScope(module);
  }

  public static CallerParametrizerModule_ProvideTechSummaryScopeFactory create(
      CallerParametrizerModule module) {
    return new CallerParametrizerModule_ProvideTechSummaryScopeFactory(module);
  }

  public static TechSummaryEvent.Scope provideTechSummaryScope(CallerParametrizerModule instance) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // value entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTechSummaryScope());
  }
}
