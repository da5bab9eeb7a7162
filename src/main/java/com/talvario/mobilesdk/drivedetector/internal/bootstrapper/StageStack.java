package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import e5.e_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.f0_2;

/**
 * stageScope is generic, and its result type T comes from the continuation.
 */
public interface StageStack {
  f0_2 getStage();

  <T> Object stageScope(BootstrapStage paramBootstrapStage, e_2 paramBlock, Continuation<? super T> paramContinuation);
}
