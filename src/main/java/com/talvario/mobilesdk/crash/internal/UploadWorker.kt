/*
 * Declares an empty interface with no members for types to implement.
 */
package com.talvario.mobilesdk.crash.internal

interface UploadWorker
