/*
 * Response type exposing no data; its defaulted private field permits no-argument construction.
 */
package com.talvario.drivewell.common.result

data class EmptyResponse(private val dummy: Int = 0)
