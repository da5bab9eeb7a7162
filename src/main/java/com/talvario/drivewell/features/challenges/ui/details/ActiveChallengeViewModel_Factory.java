/*
 * Dagger factory that builds ActiveChallengeViewModel from a ChallengeUseCase. The instance form
 * holds a provider and resolves it on every get(), while the static newInstance builds from a use
 * case that has already been resolved.
 */
package com.talvario.drivewell.features.challenges.ui.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.drivewell.features.challenges.domain.ChallengeUseCase;

public final class ActiveChallengeViewModel_Factory implements Factory<ActiveChallengeViewModel> {
  private final Provider<ChallengeUseCase> challengeUseCaseProvider;

  public ActiveChallengeViewModel_Factory(Provider<ChallengeUseCase> challengeUseCaseProvider) {
    this.challengeUseCaseProvider = challengeUseCaseProvider;
  }

  @Override
  public ActiveChallengeViewModel get() {
    // Each call asks the provider again and returns a new view model, so no instance is cached
    // here.
    return newInstance(challengeUseCaseProvider.get());
  }

  public static ActiveChallengeViewModel_Factory create(
      Provider<ChallengeUseCase> challengeUseCaseProvider) {
    return new ActiveChallengeViewModel_Factory(challengeUseCaseProvider);
  }

  public static ActiveChallengeViewModel newInstance(ChallengeUseCase challengeUseCase) {
    return new ActiveChallengeViewModel(challengeUseCase);
  }
}
