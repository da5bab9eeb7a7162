/*
 * Returns the captured InitResult and key set as a Pair, in that order.
 */
@file:Suppress("ktlint:standard:filename")

package com.dratetec.mobilesdk.sensorengine.internal

import model.InitResult

// Pairs the combined values.
internal class PairCombineLambda(
  val owner: InitResult,
  val keys: Set<*>,
) {
  fun run(): Pair<InitResult, Set<*>> = owner to keys
}
