/*
 * Extends CrashSettingsSource without adding members, giving the same contract a separate type.
 */
package com.talvario.mobilesdk.crash.internal

interface CrashDetectionStatusSource : CrashSettingsSource
