/*
 * Downloads the bytes at a URL on the IO dispatcher and reports the outcome through a callback
 * rather than a return value. The callback runs on that IO thread with either a Success holding
 * the full body or an Error holding the caught exception.
 */
package com.talvario.drivewell.common.data.service

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageDownloadServiceImpl : ImageDownloadService {

    override suspend fun downloadImage(
        url: String,
        callback: (ImageResult) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(url).openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()

                val data = connection.inputStream.use { inputStream ->
                    val outputStream =
                        ByteArrayOutputStream(maxOf(8192, inputStream.available()))
                    inputStream.copyTo(outputStream)
                    outputStream.toByteArray()
                }
                callback(ImageResult.Success(data))
            } catch (e: Exception) {
                e.printStackTrace()
                callback(ImageResult.Error(e))
            } finally {
                connection?.disconnect()
            }
        }
    }
}
