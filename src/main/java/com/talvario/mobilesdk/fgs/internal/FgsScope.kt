/*
 * Scope annotation that ties a binding to one instance per FgsComponent.
 */
package com.talvario.mobilesdk.fgs.internal

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FgsScope
