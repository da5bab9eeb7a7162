/*
 * Outcome of an image download: the raw bytes or the thrown exception.
 */
package com.talvario.drivewell.common.data.service

sealed class ImageResult {
    data class Success(val data: ByteArray) : ImageResult()
    data class Error(val exception: Exception) : ImageResult()
}
