package app.sensor

/**
 * Answers queries for the current state.
 */
interface StateQueryRunner {
    fun getState(): Any?

    companion object {
        @JvmStatic
        fun fetch(source: StateQueryRunner): StateQueryRunner = source
    }
}
