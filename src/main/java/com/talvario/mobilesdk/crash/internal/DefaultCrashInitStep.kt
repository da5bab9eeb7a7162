package com.talvario.mobilesdk.crash.internal

import kotlinx.coroutines.CompletableDeferred

/**
 * Builds the crash SDK from the controller's dependencies, hands it to everyone waiting in
 * [initialize], and starts its background tasks.
 */
class DefaultCrashInitStep : CrashInitStep {
    private val result = CompletableDeferred<InitResult>()

    override suspend fun initialize(): InitResult = result.await()

    suspend fun initialize(initializer: CrashController) {
        val component = try {
            CrashDatabaseComponentFactory.createComponentBuilder().create(
                initializer.sdkConfig,
                initializer.coreDeps,
                initializer.services,
                initializer.coreApi,
                initializer.triageDeps,
                initializer.httpClientSource,
                initializer.context,
                initializer.httpClient,
            )
        } catch (t: Throwable) {
            // Those waiting in initialize() get the failure instead of waiting for ever.
            result.completeExceptionally(t)
            throw t
        }
        result.complete(component)
        with(component.dispatcher) {
            launchWithDefaultErrorHandling { component.crashRefresher.observeAndRefresh() }
            launchWithDefaultErrorHandling { component.crashRepositoryDeps.run() }
            launchWithDefaultErrorHandling { component.syncWorker.run() }
            launchWithDefaultErrorHandling { component.settingsSync.run() }
            launchWithDefaultErrorHandling { component.crashDeletionTask.run() }
            launchWithDefaultErrorHandling { component.preferenceStore.run() }
            launchWithDefaultErrorHandling { component.triageApi.run() }
        }
    }
}
