/*
 * Gives Kotlin callers top-level and extension forms of JSON, network-status, error-text and
 * permission helpers. Each function forwards to a static method on a Java facade class and passes
 * its receiver as the first argument. The JvmName annotation makes Java see these functions as
 * static methods of UtilFacades.
 */
@file:JvmName("UtilFacades")

package com.talvario.drivewell.common.util

import android.content.Context
import com.talvario.drivewell.common.data.service.ServerErrorCodeMapper
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.sdk.PassThruRequester
import java.lang.reflect.Type

// Kotlin callers use these helpers as top-level and extension functions; their code stands in the
// Java facades beside this file.

fun <T> fromJson(str: String?, type: Type): T = GsonHelperKt.fromJson(str, type)

/**
 * Tells whether this HTTP status code counts as success for the given request method;
 * NetworkUtilKt applies the rule itself.
 */
fun Int.isSuccessCodeFor(method: PassThruRequester.REQUEST_METHOD): Boolean =
    NetworkUtilKt.isSuccessCodeFor(this, method)

/**
 * Wraps a thrown error as a CommonResult.Error with a v1 error body, so a failed call can travel
 * as an ordinary result.
 */
fun Throwable.asApiV1ErrorDomain(): CommonResult.Error<ServerErrorResponse.ApiV1> = NetworkUtilKt.asApiV1ErrorDomain(this)

fun Throwable.asApiV3ErrorDomain(): CommonResult.Error<ServerErrorResponse.ApiV3> = NetworkUtilKt.asApiV3ErrorDomain(this)

/**
 * Gets the user-facing text for a v1 error result through this mapper; the v3 variant below does
 * the same for v3 bodies.
 */
fun ServerErrorCodeMapper.getTextToDisplayByV1(error: CommonResult.Error<ServerErrorResponse.ApiV1>): String =
    NetworkUtilKt.getTextToDisplayByV1(this, error)

fun ServerErrorCodeMapper.getTextToDisplayByV3(error: CommonResult.Error<ServerErrorResponse.ApiV3>): String =
    NetworkUtilKt.getTextToDisplayByV3(this, error)

/**
 * True when this context holds the permission to read contacts, as reported by PermissionUtilsKt.
 */
fun Context.hasReadContactsPermission(): Boolean = PermissionUtilsKt.hasReadContactsPermission(this)
