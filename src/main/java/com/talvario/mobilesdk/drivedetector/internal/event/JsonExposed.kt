package com.talvario.mobilesdk.drivedetector.internal.event

/**
 * Marks an event type whose fields are shown as they are in debug and diagnostic output.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonExposed
