package com.talvario.enterprise.firstcentralconnect.apptimize

import com.talvario.drivewell.apptimize.dynamicvariables.DynamicVariable
import com.talvario.drivewell.apptimize.dynamicvariables.createDynamicVariable

/**
 * This object contains a set of dynamic variables 
 * that can be used in your controller and replaced by Apptimize with values from the dashboard for each user during runtime.
 */
object ApptimizeDynamicVariables {

    // registered on first access
    val challenges: DynamicVariable<String> by lazy{
        // lazy runs this block once, so register() is called at most once however often challenges
        // is read.
        createDynamicVariable<String>("challenges", "").apply { register() }
    }
}
