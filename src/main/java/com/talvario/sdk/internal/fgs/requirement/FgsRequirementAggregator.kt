/*
 * Turns the current FGS mode into one boolean that is true while any requirement applying to that
 * mode reports true. Each mode picks a set of requirements. The per-requirement flows of that set
 * are combined and reduced with OR. flatMapLatest cancels the previous set's combined flow before
 * collecting the new one.
 */
package com.talvario.sdk.internal.fgs.requirement

import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.sdk.internal.fgs.FgsModule
import com.talvario.sdk.internal.fgs.mode.FgsMode
import com.talvario.sdk.internal.fgs.mode.FgsModeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FgsRequirementAggregator(
    fgsModeSource: FgsModeSource,
    @FgsModule.GeneralRequirements
    private val generalRequirements: Set<@JvmSuppressWildcards FgsRequirement>,
    @FgsModule.UddRequirements
    private val uddRequirements: Set<@JvmSuppressWildcards FgsRequirement>,
    @FgsModule.LegacyRequirements
    private val legacyRequirements: Set<@JvmSuppressWildcards FgsRequirement>,
) {

    val isRequired: Flow<Boolean> = fgsModeSource
        .fgsMode
        .map {
            // Uaa uses both the udd and the legacy sets, and every mode adds the general set; a
            // requirement present in several sets counts once.
            selectRequirements(it)
        }
        .distinctUntilChanged()
        .onEach { logChange(it) }
        .flatMapLatest {
            it.combine()
        }

    private fun logChange(requirements: Set<FgsRequirement>) {
        Logger2.log(TAG, "Requirement set changed", requirements.asCallSite())
    }

    private fun selectRequirements(mode: FgsMode): Set<FgsRequirement> {
        return when (mode) {
            FgsMode.Uaa -> uddRequirements + legacyRequirements
            FgsMode.Udd -> uddRequirements
            FgsMode.Legacy -> legacyRequirements
        } + generalRequirements
    }

    private fun FgsRequirement.asFlow(): Flow<Pair<String, Boolean>> {
        return isRequired().map { name to it }
    }

    private fun Set<FgsRequirement>.combine(): Flow<Boolean> {
        // Emits only after every requirement flow has emitted at least once, then again on each
        // later change of any of them.
        return combine(*map { it.asFlow() }.toTypedArray()) { it }
            .onEach { Logger2.log(TAG, "Requirements changed", it.describeStates()) }
            .map {
                it.isRequired()
            }
            .distinctUntilChanged()
            .onEach { Logger2.log(TAG, "setRequired $it") }
    }

    /**
     * For example, [("a", false), ("b", true)] yields true; all false yields false.
     */
    private fun Array<Pair<String, Boolean>>.isRequired(): Boolean = any { it.second }

    /**
     * Names become keys, so a later entry with the same name, or one named "result", is
     * overwritten.
     */
    private fun Array<Pair<String, Boolean>>.describeStates(): Map<String, String> =
        associate { it.first to it.second.toString() } +
            ("result" to this.isRequired().toString())

    private fun Set<FgsRequirement>.asCallSite(): Map<String, String> {
        return mapOf(
            "requirements" to joinToString { it.name }
        )
    }

    companion object {
        const val TAG = "FgsRequirementAggregator"
    }
}
