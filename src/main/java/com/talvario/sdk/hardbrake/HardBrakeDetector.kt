package com.talvario.sdk.hardbrake

/**
 * The SDK's hard-brake detection, which the SDK component hands out.
 */
interface HardBrakeDetector
