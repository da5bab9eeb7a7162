package com.talvario.mobilesdk.core.internal

import javax.inject.Qualifier
import kotlin.reflect.KClass

/** Marks a class whose constructor the dependency graph calls. */
@Target(AnnotationTarget.CLASS)
annotation class Inject

/** Binds the class to its supertype (or boundType) in the graph of the given scope. */
@Target(AnnotationTarget.CLASS)
annotation class ContributesBinding(val scope: KClass<*>, val boundType: KClass<*> = Unit::class)

/** The scope of the core's session component. */
abstract class SdkCoroutineScope private constructor()

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DriveWellPreferencesQualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PersistedPreferencesQualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceIdDataStoreQualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionMigrationDataStoreQualifier

/** The client that carries the signed-in session: the one the host's calls go through. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseClient

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PackageName
