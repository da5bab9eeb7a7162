package com.talvario.sdk.internal.onecmt

import api.NetworkErrorExtractor

/** The engine's network failures need no SDK-side explanation; the interface has nothing to add. */
class SensorEngineNetworkErrorExtractorImpl : NetworkErrorExtractor
