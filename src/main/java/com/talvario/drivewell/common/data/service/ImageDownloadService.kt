/*
 * A suspend call that downloads an image from a URL and passes the ImageResult to a callback.
 */
package com.talvario.drivewell.common.data.service

interface ImageDownloadService {
    suspend fun downloadImage(url: String, callback: (ImageResult) -> Unit)
}
