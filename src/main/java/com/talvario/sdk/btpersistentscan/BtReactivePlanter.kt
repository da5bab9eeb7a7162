package com.talvario.sdk.btpersistentscan

/** Keeps a background Bluetooth scan planted: starts it again whenever Bluetooth comes back. */
interface BtReactivePlanter {
    fun plant()

    fun uproot()
}
