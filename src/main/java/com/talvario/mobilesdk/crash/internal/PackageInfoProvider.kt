/*
 * An empty class, with no constructor parameters or members.
 */
package com.talvario.mobilesdk.crash.internal

class PackageInfoProvider
