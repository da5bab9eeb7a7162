package com.talvario.sdk.internal.crash.adapters.push

import com.talvario.mobilesdk.internalcoreapi.internal.CmtPushDispatcher
import com.talvario.mobilesdk.internalcoreapi.internal.PushDispatcher

/**
 * The SDK's push dispatcher as the crash SDK is given it.
 */
class CmtPushDispatcherAdapter : CmtPushDispatcher, PushDispatcher
