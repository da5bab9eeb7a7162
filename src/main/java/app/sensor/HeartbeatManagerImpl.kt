package app.sensor

/**
 * The engine's heartbeat manager: while it is refreshed, each heartbeat the generator asks for is
 * made from the device's state at that moment and stored in the engine's database, from which the
 * heartbeat uploader sends it. Switched off, it makes none.
 */
class HeartbeatManagerImpl(
    private val heartbeatGenerator: FlowProvider,
    private val heartbeatFactory: HeartbeatFactory,
    private val dataStore: PersistenceWriter
) : HeartbeatManager {
    @Volatile
    private var enabled = true

    override fun isEnabled() = enabled

    override fun setEnabled(z: Boolean) {
        enabled = z
    }

    override suspend fun refresh() {
        heartbeatGenerator.flow().collect {
            if (enabled && it is Heartbeat) {
                dataStore.writePersisted(heartbeatFactory.createHeartbeat(it.reason, null, null))
                dataStore.writeRecord(DataStoreConfig())
            }
        }
    }
}
