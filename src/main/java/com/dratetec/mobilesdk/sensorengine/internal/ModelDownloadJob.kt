package com.dratetec.mobilesdk.sensorengine.internal

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.sensor.DefaultEnvironment
import app.sensor.ModelApi
import app.sensor.ModelDescriptor
import app.sensor.ModelDownloadRequest
import app.sensor.ModelSaveRequest
import app.sensor.SensorDataSink
import component.SdkComponentHolder
import java.io.File
import java.io.IOException
import retrofit2.HttpException

/**
 * One model download: fetches the model from the engine's server into the download directory,
 * then has the engine save it into the request's destination, and tells SensorFlow how it ended. A
 * fetch the server answers with an error fails the work.
 */
class ModelDownloadJob(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val component = SdkComponentHolder.component ?: return Result.retry()
        val environment = component.environment as DefaultEnvironment
        environment.initData?.configuration?.baseUrl ?: return Result.retry()
        val data = inputData
        val descriptor = ModelDescriptor(data.getString("type"), data.getString("name"), data.getString("version"))
        val fileName = data.getString("fileName")!!
        val api = environment.engineApi(ModelApi::class.java)
        val id = data.getInt("id", 0)
        // A model the server lacks (or refuses) fails this download; the engine asks again when it needs it.
        val saved = try {
            val body = api.fetchModel(descriptor.type, descriptor.name, descriptor.version)
            val tempDirectory = File(applicationContext.cacheDir, "model_downloads").apply { mkdirs() }
            body.use { File(tempDirectory, fileName).outputStream().use(it.byteStream()::copyTo) }
            val save = ModelSaveRequest(id, descriptor, tempDirectory.path, data.getString("destinationDirectory"), fileName)
            component.createStreamSource().process(save) == ProcessingResult.SAVED
        } catch (e: HttpException) {
            false
        } catch (e: IOException) {
            false
        }
        // SensorFlow, which asked for the model, is told how its download ended.
        (component.sensorFlowSink.get() as SensorDataSink).setSamplingConfig(id, saved)
        return if (saved) Result.success() else Result.failure()
    }

    companion object {
        /** The unique work of all model downloads, as the scheduler cancels it. */
        const val WORK_NAME = "com.dratetec.mobilesdk.sensorengine.internal.modeldownload.Request"

        fun tagOf(id: Int): String = "$WORK_NAME:$id"

        fun inputOf(request: ModelDownloadRequest): Data = Data.Builder()
            .putInt("id", request.id)
            .putString("type", request.modelDescriptor.type)
            .putString("name", request.modelDescriptor.name)
            .putString("version", request.modelDescriptor.version)
            .putString("destinationDirectory", request.destinationDirectory)
            .putString("fileName", request.fileName)
            .build()
    }
}
