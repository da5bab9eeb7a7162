package com.talvario.mobilesdk.internalcoreapi.internal

/** Makes the loggers that the API decorators track their calls with, one per API name. */
interface ApiLoggerFactory {
    fun create(name: String): AnalyticsSink
}

/** The core's logger factory as the SDK hands it on. */
interface CmtApiLoggerFactory : ApiLoggerFactory

/** Reads the HTTP status and message out of a failed call's error; null when it is no HTTP error. */
interface CmtNetworkErrorExtractor {
    fun extract(throwable: Throwable): NetworkError?
}

/** The core's extractor as the SDK's parts take it. */
interface NetworkErrorExtractor : CmtNetworkErrorExtractor

/** Hands push messages on to the SDK part that they are meant for. */
interface PushDispatcher

/** The SDK's push dispatcher as the core names it. */
interface CmtPushDispatcher

/** The core's internal event sink, as the core's components hold it. */
interface CryptoHelper

interface EventLogger : CryptoHelper

/** The core's internal API, as the core's components hold it. */
interface InternalEvents

interface InternalApi : InternalEvents

/** Facts about the running process. */
interface RuntimeInfo

fun interface PackageNameProvider {
    fun packageName(): String
}

/** The core's log router, as the session component receives it. */
interface ApiLogDecoratorRegistry : Logger2
