/*
 * Adapts foreground-service state to CmtFgsManager. setRequired writes straight through to the
 * UddFgsRequirement. isRunning exposes the running-state Flow that the constructor takes from
 * FgsStateRepository once.
 */
package com.talvario.sdk.internal.udd.fgs;

import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager;
import com.talvario.sdk.internal.fgs.requirement.UddFgsRequirement;
import com.talvario.sdk.internal.fgs.util.FgsStateRepository;

import kotlinx.coroutines.flow.Flow;

import app.sensor.Intrinsics;

public final class UddFgsManager implements CmtFgsManager {
   private final UddFgsRequirement requirement;
   private final Flow isRunningFlow;

   @Override
   public Flow isRunning() {
      // Always returns the same Flow captured at construction. The repository is not asked again.
      return this.isRunningFlow;
   }

   @Override
   public void setRequired(boolean required) {
      // No flag is kept in this class; the requirement object holds it.
      this.requirement.setRequired(required);
   }

   public UddFgsManager(UddFgsRequirement fgsRequirement, FgsStateRepository fgsStateRepository) {
      Intrinsics.checkNotNullParameter(fgsRequirement, "fgsRequirement");
      Intrinsics.checkNotNullParameter(fgsStateRepository, "fgsStateRepository");
      this.requirement = fgsRequirement;
      // The repository itself is not retained; only the Flow it returned here is kept.
      this.isRunningFlow = fgsStateRepository.isRunning();
   }
}
