/*
 * Builds the core dependency graph from the caller's API object, runs the post-initialization work
 * on it, and only then publishes it through a state flow that getComponentInstance waits on. The
 * post-init steps run in a fixed order: the suspend initializer, then a wait for the first session
 * value, then the suspend cleaner. initializeCore logs any failure and does not rethrow it.
 * Publication uses compareAndSet from null, so at most one component is ever stored.
 */
package com.talvario.mobilesdk.core.internal

import com.talvario.mobilesdk.core.internal.di.CoreComponent
import com.talvario.mobilesdk.core.internal.di.CoreComponentImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class CoreAsyncInitializerImpl : ComponentDependencies {

    private companion object {
        private const val TAG = "CoreAsyncInit"
    }

    /**
     * Null until a component is published, and never reset after that.
     */
    private val initializedState = MutableStateFlow<CoreComponentImpl?>(null)

    /**
     * Suspends until initialization has published a component; after a failed initialization it
     * never resumes.
     */
    override suspend fun getComponentInstance(): CoreComponentImpl =
        initializedState.filterNotNull().first()

    override suspend fun initializeCore(coreComponent: CoreComponentApi) {
        try {
            Logger2.info(TAG, "Async initialization started")
            doInitializeCore(coreComponent)
            Logger2.debug(TAG, "Async initialization complete")
        } catch (t: Throwable) {
            Logger2.error(TAG, "Async initialization failed", throwable = t)
        }
    }

    /**
     * The cleaner runs only after the initializer has finished and the session flow has emitted.
     * If the flow never emits, this call never returns and nothing is published.
     */
    private suspend fun doPostInitWork(component: CoreComponentImpl) {
        component.suspendInitializer.execute()
        component.sessionManager.sessionFlow.first()
        component.suspendCleaner.execute()
    }

    private suspend fun doInitializeCore(coreComponent: CoreComponentApi) {
        // Publish the component only if no other initialization stored one in the meantime
        do {
            // If compareAndSet lost to another call, the next pass throws here. initializeCore
            // logs that failure, and the component already stored stays in place.
            check(initializedState.value == null) {
                "Already initialized"
            }

            val component = CoreComponent.createFactory().create(
                configuration = coreComponent.configuration,
                context = coreComponent.context,
                authHttpClient = coreComponent.authHttpClient,
                userHttpClient = coreComponent.httpClient,
                apiLogger = coreComponent.apiLogger,
                sessionStorage = coreComponent.sessionStorage,
                databaseProvider = coreComponent.databaseProvider,
                eventLogger = coreComponent.eventLogger,
                apiLogDecorators = coreComponent.apiLogDecorators,
                internalApi = coreComponent.internalApi,
                tokenValidator = coreComponent.tokenValidator
            )

            // Because this work finishes before publication, waiters only get a component whose
            // initializer and cleaner have both completed.
            doPostInitWork(component)
        } while (!initializedState.compareAndSet(null, component))
    }
}
