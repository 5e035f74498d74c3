/*
 * Supplies the leadgen Cicerone<MvpRouter> by delegating to
 * LeadgenApiModuleProvider.leadgenCicerone. It needs no dependencies beyond the module.
 */
package velbeno.words.leadgeneration.di.module;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import velbeno.words.core.navigation.MvpRouter;

public final class LeadgenApiModuleProvider_LeadgenCiceroneFactory implements Factory<Cicerone<MvpRouter>> {
  private final LeadgenApiModuleProvider module;

  public LeadgenApiModuleProvider_LeadgenCiceroneFactory(LeadgenApiModuleProvider module) {
    this.module = module;
  }

  @Override
  public Cicerone<MvpRouter> get() {
    // Each get calls the module method again, and this factory keeps no instance between calls.
    return leadgenCicerone(module);
  }

  public static LeadgenApiModuleProvider_LeadgenCiceroneFactory create(
      LeadgenApiModuleProvider module) {
    return new LeadgenApiModuleProvider_LeadgenCiceroneFactory(module);
  }

  public static Cicerone<MvpRouter> leadgenCicerone(LeadgenApiModuleProvider instance) {
    // If the module returns null, this throws NullPointerException at provision time instead of
    // letting the null enter the graph.
    return Preconditions.checkNotNullFromProvides(instance.leadgenCicerone());
  }
}
