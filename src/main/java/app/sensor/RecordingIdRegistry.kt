package app.sensor

/**
 * Where the engine's pipeline registers the recording it runs, with the platform it runs on and
 * where its configuration came from, and clears it when the run ends.
 */
interface RecordingIdRegistry {
    suspend fun saveRecordingId(
        recordingId: String,
        platformId: String,
        configSourceId: String?,
        configSourceVersion: Int?,
        trigger: String?
    )

    suspend fun clearRecordingId()
}
