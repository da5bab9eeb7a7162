package app.sensor

/**
 * Owns a result that arrives later.
 */
interface ResultOwner {
    suspend fun awaitResult(cancelOnTimeout: Boolean): Any

    companion object {
        @JvmStatic
        suspend fun awaitResult(owner: ResultOwner, cancelOnTimeout: Boolean): Any = owner.awaitResult(cancelOnTimeout)
    }
}
