package com.talvario.drivewell.common.result

/**
 * One page of a list answer from the back end.
 */
data class PageResponse<T>(val results: List<T> = emptyList())
