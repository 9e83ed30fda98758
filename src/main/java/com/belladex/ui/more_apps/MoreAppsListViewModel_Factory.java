/*
 * Supplies MoreAppsListViewModel objects. Every get() builds a new view model with no
 * dependencies, while create() hands out one shared factory.
 */
package com.belladex.ui.more_apps;

import javax.inject.Provider;

public final class MoreAppsListViewModel_Factory implements Provider<MoreAppsListViewModel> {
  @Override
  public MoreAppsListViewModel get() {
    return newInstance();
  }

  public static MoreAppsListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreAppsListViewModel newInstance() {
    return new MoreAppsListViewModel();
  }

  /**
   * The JVM initializes this holder only on the first create() call, and class initialization
   * guarantees that exactly one factory is ever built.
   */
  public static final class InstanceHolder {
    private static final MoreAppsListViewModel_Factory INSTANCE = new MoreAppsListViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
