package com.talvario.mobilesdk.util.internal

import dagger.internal.Factory
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope that outlives every component: work the app's data keeps running in. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScopeQualifier

/** A component's own scope. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ScopeQualifier

/** The SDK's scope, in which the API decorators share their flows. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SdkScope

/** Supplies the app scope: one per get(), on the default dispatcher, whose children fail alone. */
object PackageInfoSource : Factory<CoroutineScope> {
    @JvmStatic
    fun getInstance(): PackageInfoSource = this

    override fun get(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

object IoDispatcherFactory : Factory<CoroutineDispatcher> {
    @JvmStatic
    fun getInstance(): IoDispatcherFactory = this

    @JvmStatic
    fun provide(): CoroutineDispatcher = Dispatchers.IO

    override fun get(): CoroutineDispatcher = provide()
}

object DefaultDispatcherFactory : Factory<CoroutineDispatcher> {
    @JvmStatic
    fun getInstance(): DefaultDispatcherFactory = this

    @JvmStatic
    fun provide(): CoroutineDispatcher = Dispatchers.Default

    override fun get(): CoroutineDispatcher = provide()
}

object MainDispatcherFactory : Factory<CoroutineDispatcher> {
    @JvmStatic
    fun getInstance(): MainDispatcherFactory = this

    @JvmStatic
    fun provide(): CoroutineDispatcher = Dispatchers.Main

    override fun get(): CoroutineDispatcher = provide()
}

/** A new scope on the given dispatcher for each call. */
object ScopeFactory {
    @JvmStatic
    fun provide(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
