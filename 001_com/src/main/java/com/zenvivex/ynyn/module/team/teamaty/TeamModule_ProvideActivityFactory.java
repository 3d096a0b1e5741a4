/*
 * Supplies the team view to the dependency graph. Each get call asks the module afresh through the
 * static provideActivity, which callers holding the module can also use directly.
 */
package com.zenvivex.ynyn.module.team.teamaty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamModule_ProvideActivityFactory implements Factory<TeamConstants.TeamView> {
  private final TeamModule module;

  public TeamModule_ProvideActivityFactory(TeamModule module) {
    this.module = module;
  }

  @Override
  public TeamConstants.TeamView get() {
    return provideActivity(module);
  }

  public static TeamModule_ProvideActivityFactory create(TeamModule module) {
    return new TeamModule_ProvideActivityFactory(module);
  }

  public static TeamConstants.TeamView provideActivity(TeamModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so a null is never passed on.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
