package com.talvario.drivewell.features.challenges.ui.details;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.drivewell.features.challenges.domain.ChallengeUseCase;

/**
 * Creates a new ActiveChallengeViewModel on every get(). The use case is fetched from the provider
 * at that call, not when the factory is constructed.
 */
public final class ActiveChallengeViewModel_Factory implements ObjectFactory<ActiveChallengeViewModel> {
  private final AnomalyListenerProvider<ChallengeUseCase> challengeUseCaseProvider;

  public ActiveChallengeViewModel_Factory(AnomalyListenerProvider<ChallengeUseCase> challengeUseCaseProvider) {
    this.challengeUseCaseProvider = challengeUseCaseProvider;
  }

  @Override
  public ActiveChallengeViewModel get() {
    return newInstance(challengeUseCaseProvider.get());
  }

  public static ActiveChallengeViewModel_Factory create(
      AnomalyListenerProvider<ChallengeUseCase> challengeUseCaseProvider) {
    return new ActiveChallengeViewModel_Factory(challengeUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a ChallengeUseCase and so don't need the provider.
   */
  public static ActiveChallengeViewModel newInstance(ChallengeUseCase challengeUseCase) {
    return new ActiveChallengeViewModel(challengeUseCase);
  }
}
