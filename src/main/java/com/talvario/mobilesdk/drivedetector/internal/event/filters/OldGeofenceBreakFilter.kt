/*
 * Names the EventFilter stage for old geofence breaks. It has no members of its own.
 */
package com.talvario.mobilesdk.drivedetector.internal.event.filters

interface OldGeofenceBreakFilter : EventFilter
