/*
 * A single run() entry point that drives configuration updates when it is called.
 */
package com.talvario.drivewell.common.driver

interface ConfigsUpdateDriver {
    fun run()
}
