// Stand-in for the experiment SDK (com.apptimize), which no registry serves. It holds what the app
// sets (user ids, attributes, listeners, the app key) and answers every dynamic variable with its
// default: without the vendor's server no experiment runs, so none is ever reported.
package com.apptimize

import android.content.Context

object Apptimize {
    /** Called when a test is shown to the user. */
    fun interface OnTestRunListener {
        fun onTestRun(testName: String, variantName: String)
    }

    /** Called when the experiment data has been processed after setup. */
    fun interface OnExperimentsProcessedListener {
        fun onExperimentsProcessed()
    }

    @JvmStatic
    var appKey: String? = null
        private set

    @JvmStatic
    var options: ApptimizeOptions? = null
        private set

    private var customerUserId: String? = null
    private var pilotTargetingId: String? = null

    private val userAttributes = HashMap<String, Any>()
    private var onTestRunListener: OnTestRunListener? = null
    private val processedListeners = ArrayList<OnExperimentsProcessedListener>()

    /** Keeps the key and options; the experiments it knows of (none) count as processed at once. */
    @JvmStatic
    @Synchronized
    fun setup(context: Context, key: String, apptimizeOptions: ApptimizeOptions?) {
        appKey = key
        options = apptimizeOptions
        processedListeners.toList().forEach { it.onExperimentsProcessed() }
    }

    @JvmStatic
    fun getVersion(): String = "stand-in"

    @JvmStatic
    @Synchronized
    fun setCustomerUserId(id: String?) {
        customerUserId = id
    }

    @JvmStatic
    @Synchronized
    fun getCustomerUserId(): String? = customerUserId

    @JvmStatic
    @Synchronized
    fun getPilotTargetingId(): String? = pilotTargetingId

    @JvmStatic
    @Synchronized
    fun setPilotTargetingId(id: String?) {
        pilotTargetingId = id
    }

    @JvmStatic
    @Synchronized
    fun setUserAttribute(name: String, value: String) {
        userAttributes[name] = value
    }

    @JvmStatic
    @Synchronized
    fun clearAllUserAttributes() = userAttributes.clear()

    @JvmStatic
    @Synchronized
    fun getUserAttributes(): Map<String, Any> = HashMap(userAttributes)

    @JvmStatic
    @Synchronized
    fun setOnTestRunListener(listener: OnTestRunListener?) {
        onTestRunListener = listener
    }

    @JvmStatic
    @Synchronized
    fun addOnExperimentsProcessedListener(listener: OnExperimentsProcessedListener) {
        processedListeners.add(listener)
    }

    /** An event that a running experiment would count as a goal; with none running it counts nowhere. */
    @JvmStatic
    fun track(eventName: String) {
    }

    /** Tests this device takes part in, by id: none without the vendor's server. */
    @JvmStatic
    fun getTestInfo(): Map<Long, Map<String, Any>> = emptyMap()

    /** Instant updates and winners known to this device: none without the vendor's server. */
    @JvmStatic
    fun getInstantUpdateOrWinnerInfo(): Collection<ApptimizeInstantUpdateOrWinnerInfo> = emptyList()
}
