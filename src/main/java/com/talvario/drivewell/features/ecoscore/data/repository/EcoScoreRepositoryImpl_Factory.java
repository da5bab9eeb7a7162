/*
 * Builds EcoScoreRepositoryImpl with no arguments; EcoScoreRepositoryImpl_MembersInjector fills in
 * its fields afterwards.
 */
package com.talvario.drivewell.features.ecoscore.data.repository;

public final class EcoScoreRepositoryImpl_Factory {
  private EcoScoreRepositoryImpl_Factory() {
  }

  public static EcoScoreRepositoryImpl newInstance() {
    return new EcoScoreRepositoryImpl();
  }
}
