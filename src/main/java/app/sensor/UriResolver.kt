package app.sensor

/**
 * Resolves the uri of a recording.
 */
interface UriResolver {
    suspend fun resolve(hint: Any?): Any

    companion object {
        @JvmStatic
        suspend fun resolve(resolver: UriResolver, hint: Any?): Any = resolver.resolve(hint)
    }
}
