package com.dratetec.mobilesdk.sensorengine.internal

/**
 * A request to upload, for the reason given: it sends a heartbeat for that reason.
 */
class UploadRequest(val reason: HeartbeatReason)
