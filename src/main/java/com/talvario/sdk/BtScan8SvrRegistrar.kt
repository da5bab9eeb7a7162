/*
 * Binds the generic scan registrar to the SVR scan type. create builds a callback carrying the SVR
 * type, the tag environment's svrTagHandler and the core internal configuration, and passes null
 * for the registrar options.
 */
package com.talvario.sdk

internal class BtScan8SvrRegistrar(callback: BtScanRegistrarCallback, options: BtScanRegistrarOptions?) :
    BtScanRegistrar(callback, options) {
    override fun tag(): String = TAG

    override fun getScanType(): BtScanType = BtScanType.SVR

    companion object {
        private const val TAG = "BtScan8SvrRegistrar"

        fun create(env: CoreEnv, tagEnv: TagEnv): BtScan8SvrRegistrar {
            val ci =
                BtScanRegistrarCallback(
                    type = BtScanType.SVR,
                    tagController = tagEnv.svrTagHandler,
                    config = env.internalConfiguration)
            return BtScan8SvrRegistrar(ci, null)
        }
    }
}
