/*
 * Calls the module's provideDiscountService and checks the result with checkNotNullFromProvides,
 * which throws when the provider returns null.
 */
package com.talvario.drivewell.features.discount.di;

import com.talvario.drivewell.features.discount.data.service.DiscountService;

import dagger.internal.Preconditions;

public final class DiscountModule_ProvideDiscountServiceFactory {
  private DiscountModule_ProvideDiscountServiceFactory() {
  }

  public static DiscountService provideDiscountService(DiscountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountService());
  }
}
