/*
 * Two-case result type: Success wraps data plus an optional message, Error wraps the raw response.
 */
package com.talvario.drivewell.common.result

sealed interface CommonResult<out T, out U> {
    data class Success<out T>(val data: T, val message: String? = null) : CommonResult<T, Nothing>
    data class Error<out U>(val rawResponse: U) : CommonResult<Nothing, U>
}
