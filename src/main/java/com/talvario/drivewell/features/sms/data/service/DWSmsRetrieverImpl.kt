/*
 * Turns SMS Retriever broadcasts into a conflated channel of message texts. startRetrievingSms
 * registers the receiver once on the main dispatcher, then asks Play services to start listening.
 * stopRetrievingSms unregisters it, and each onStop of the application lifecycle calls it. The
 * registered flag is only read and written on the main dispatcher, which keeps registering and
 * unregistering paired.
 */
package com.talvario.drivewell.features.sms.data.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.talvario.drivewell.common.di.qualifier.ApplicationLifecycle
import com.talvario.drivewell.common.util.DispatcherProvider
import com.talvario.sdk.CLog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uses Play services' SMS Retriever: the SMS must carry the app's hash. Retrieval stops when the
 * app leaves the foreground.
 */
class DWSmsRetrieverImpl(
    private val context: Context,
    private val smsRetrieverClient: SmsRetrieverClient,
    private val scope: CoroutineScope,
    @ApplicationLifecycle lifecycle: Lifecycle,
    private val dispatcherProvider: DispatcherProvider,
) : DWSmsRetriever {

    companion object {
        private const val TAG = "DWSmsRetriever"
    }

    /**
     * CONFLATED keeps only the newest value, so a slow reader sees the last SMS and trySend does
     * not fail while the channel is open.
     */
    private val messages = Channel<String?>(Channel.CONFLATED)
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
            @Suppress("DEPRECATION")
            val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            val message = if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            } else null
            messages.trySend(message)
        }
    }

    init {
        // Lifecycle observers must be added on the main thread, hence the main dispatcher.
        scope.launch(dispatcherProvider.main) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) = stopRetrievingSms()
            })
        }
    }

    override fun startRetrievingSms() {
        scope.launch {
            withContext(dispatcherProvider.main) {
                if (!registered) {
                    // SEND_PERMISSION limits senders to holders of that permission, and EXPORTED
                    // is needed because the broadcast comes from Play services, another app.
                    ContextCompat.registerReceiver(
                        context, receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
                    )
                    registered = true
                }
            }
            // Runs after registration, so the receiver is in place before retrieval starts; a
            // failure to start is only logged.
            smsRetrieverClient.startSmsRetriever()
                .addOnFailureListener { CLog.e(TAG, "Unable to start the SMS retriever", it) }
        }
    }

    override fun stopRetrievingSms() {
        scope.launch(dispatcherProvider.main) {
            if (registered) {
                context.unregisterReceiver(receiver)
                registered = false
            }
        }
    }

    override fun getSmsMessage(): ReceiveChannel<String?> = messages
}
