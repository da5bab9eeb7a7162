package com.talvario.drivewell.common.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.lifecycleScope
import com.talvario.drivewell.features.crashAssist.data.model.ComposeUIToolbarActions
import kotlinx.coroutines.launch

/**
 * Whenever this composable resumes, invokes the passed [configure] to configure the UI elements of the toolbar.
 * On pause or dispose, [configure] is invoked with empty actions.
 */
@Composable
fun ConfigureToolbarActionsEffect(
    actions: ComposeUIToolbarActions,
    configure: suspend (ComposeUIToolbarActions) -> Unit
) {
    // The Unit key never changes, so configure reruns on each resume, not on recomposition.
    LifecycleResumeEffect(Unit) {
        lifecycleScope.launch {
            configure(actions)
        }

        onPauseOrDispose {
            lifecycleScope.launch {
                configure(ComposeUIToolbarActions())
            }
        }
    }
}

@Composable
fun Float.toSp(): TextUnit = run {
    // Here toSp resolves to Density's pixel conversion, e.g. 30f at density 3 and font scale 1
    // gives 10.sp.
    with(LocalDensity.current) { toSp() }
}
