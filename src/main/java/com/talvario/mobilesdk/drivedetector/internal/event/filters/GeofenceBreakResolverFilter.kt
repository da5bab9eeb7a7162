/*
 * Marks the event queue stage that resolves geofence breaks. It adds no members to EventFilter.
 */
package com.talvario.mobilesdk.drivedetector.internal.event.filters

interface GeofenceBreakResolverFilter : EventFilter
