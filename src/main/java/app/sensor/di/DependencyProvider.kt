package app.sensor.di

/** A provider of one dependency of the engine's module bindings, of any type. */
typealias DependencyProvider = javax.inject.Provider<*>

/** A factory of the engine's module bindings. */
typealias ObjectFactory = dagger.internal.Factory<Any?>
