package com.talvario.enterprise.firstcentralconnect

import android.content.pm.PackageParser
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host: as the platform does at process start, it creates the manifest's
 * content providers (WorkManager's startup, the mobile SDK's init providers) before the
 * application's onCreate. Robolectric leaves them out unless told. A device also holds a boot count,
 * and names the app's main process after its package where the manifest names none (WorkManager runs
 * work only in that process).
 */
class AppHostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> = super.getExtraShadows(method) + MainProcessName::class.java

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        installContentProviders(sandbox, true)
        val loader = sandbox.robolectricClassLoader
        loader.loadClass("android.provider.Settings\$Global")
            .getMethod("putInt", loader.loadClass("android.content.ContentResolver"), String::class.java, Int::class.javaPrimitiveType)
            .invoke(null, null, "boot_count", 1)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        super.finallyAfterTest(method)
        installContentProviders(getSandbox(method), false)
    }

    private fun installContentProviders(sandbox: Sandbox, install: Boolean) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, install)
    }
}

@Implements(PackageParser::class, isInAndroidSdk = false)
class MainProcessName {
    companion object {
        @JvmStatic @Implementation
        fun buildProcessName(pkg: String, defProc: String?, procSeq: CharSequence?, flags: Int, separate: Array<String>?, outError: Array<String>?): String =
            procSeq?.toString()?.let { if (it.startsWith(":")) pkg + it else it } ?: defProc ?: pkg
    }
}
