/*
 * Turns CallerParametrizerModule.provideTechSummaryScope into a Dagger Factory. The module method
 * takes no other dependencies, so get() simply forwards to the static helper with the stored
 * module.
 */
package com.velbeno.talks.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import velbeno.schoollesson.data.model.network.TechSummaryEvent;

public final class CallerParametrizerModule_ProvideTechSummaryScopeFactory implements Factory<TechSummaryEvent.Scope> {
  private final CallerParametrizerModule module;

  public CallerParametrizerModule_ProvideTechSummaryScopeFactory(CallerParametrizerModule module) {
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
    // A null Scope from the module becomes a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTechSummaryScope());
  }
}
