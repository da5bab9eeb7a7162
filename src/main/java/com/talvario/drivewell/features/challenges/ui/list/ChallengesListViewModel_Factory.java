/*
 * Dagger factory that builds ChallengesListViewModel from a ChallengeUseCase. The instance form
 * holds a provider and resolves it on every get(), while the static newInstance builds from a use
 * case that has already been resolved.
 */
package com.talvario.drivewell.features.challenges.ui.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.drivewell.features.challenges.domain.ChallengeUseCase;

public final class ChallengesListViewModel_Factory implements Factory<ChallengesListViewModel> {
  private final Provider<ChallengeUseCase> challengeUseCaseProvider;

  public ChallengesListViewModel_Factory(Provider<ChallengeUseCase> challengeUseCaseProvider) {
    this.challengeUseCaseProvider = challengeUseCaseProvider;
  }

  @Override
  public ChallengesListViewModel get() {
    // Each call asks the provider again and returns a new view model, so no instance is cached
    // here.
    return newInstance(challengeUseCaseProvider.get());
  }

  public static ChallengesListViewModel_Factory create(
      Provider<ChallengeUseCase> challengeUseCaseProvider) {
    return new ChallengesListViewModel_Factory(challengeUseCaseProvider);
  }

  public static ChallengesListViewModel newInstance(ChallengeUseCase challengeUseCase) {
    return new ChallengesListViewModel(challengeUseCase);
  }
}
