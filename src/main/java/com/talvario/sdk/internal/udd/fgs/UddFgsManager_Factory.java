package com.talvario.sdk.internal.udd.fgs;

import di.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.internal.fgs.requirement.UddFgsRequirement;
import com.talvario.sdk.internal.fgs.util.FgsStateRepository;

/**
 * Builds UddFgsManager from a UddFgsRequirement and an FgsStateRepository.
 */
public final class UddFgsManager_Factory implements ObjectFactory<UddFgsManager> {
  private final AnomalyListenerProvider<UddFgsRequirement> requirementProvider;

  private final AnomalyListenerProvider<FgsStateRepository> repositoryProvider;

  public UddFgsManager_Factory(AnomalyListenerProvider<UddFgsRequirement> requirementProvider,
      AnomalyListenerProvider<FgsStateRepository> repositoryProvider) {
    this.requirementProvider = requirementProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UddFgsManager get() {
    // Both providers are resolved on every call. Each new manager reads isRunning once from the
    // repository it receives.
    return newInstance(requirementProvider.get(), repositoryProvider.get());
  }

  public static UddFgsManager_Factory create(
      AnomalyListenerProvider<UddFgsRequirement> requirementProvider,
      AnomalyListenerProvider<FgsStateRepository> repositoryProvider) {
    return new UddFgsManager_Factory(requirementProvider, repositoryProvider);
  }

  public static UddFgsManager newInstance(UddFgsRequirement requirement,
      FgsStateRepository repository) {
    return new UddFgsManager(requirement, repository);
  }
}
