/*
 * Lets Dagger create UddFgsManager from a UddFgsRequirement and an FgsStateRepository. get
 * resolves both stored providers and passes them to newInstance, which calls the constructor. That
 * constructor calls the repository's isRunning right away, so the repository is queried during
 * get.
 */
package com.talvario.sdk.internal.udd.fgs;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.fgs.requirement.UddFgsRequirement;
import com.talvario.sdk.internal.fgs.util.FgsStateRepository;

public final class UddFgsManager_Factory implements Factory<UddFgsManager> {
  private final Provider<UddFgsRequirement> requirementProvider;

  private final Provider<FgsStateRepository> repositoryProvider;

  public UddFgsManager_Factory(Provider<UddFgsRequirement> requirementProvider,
      Provider<FgsStateRepository> repositoryProvider) {
    this.requirementProvider = requirementProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UddFgsManager get() {
    // Each call builds a new manager, which captures its own Flow from the repository.
    return newInstance(requirementProvider.get(), repositoryProvider.get());
  }

  public static UddFgsManager_Factory create(
      Provider<UddFgsRequirement> requirementProvider,
      Provider<FgsStateRepository> repositoryProvider) {
    return new UddFgsManager_Factory(requirementProvider, repositoryProvider);
  }

  public static UddFgsManager newInstance(UddFgsRequirement requirement,
      FgsStateRepository repository) {
    return new UddFgsManager(requirement, repository);
  }
}
