/*
 * Binds the generic scan registrar to the TAG scan type. create builds a callback carrying the TAG
 * type, the tag environment's tagController and the core internal configuration, and passes null
 * for the registrar options.
 */
package com.talvario.sdk

internal class BtScan8TagRegistrar(callback: BtScanRegistrarCallback, options: BtScanRegistrarOptions?) :
    BtScanRegistrar(callback, options) {
    override fun tag(): String = TAG

    override fun getScanType(): BtScanType = BtScanType.TAG

    companion object {
        private const val TAG = "BtScan8TagRegistrar"

        fun create(env: CoreEnv, tagEnv: TagEnv): BtScan8TagRegistrar {
            val ci =
                BtScanRegistrarCallback(
                    type = BtScanType.TAG,
                    tagController = tagEnv.tagController,
                    config = env.internalConfiguration)
            return BtScan8TagRegistrar(ci, null)
        }
    }
}
