/*
 * Base class for dialog fragments whose UI is drawn with Compose. onCreateView returns a
 * ComposeView whose content is the subclass's Content(), and navigation goes through a Navigator
 * field.
 */
package com.talvario.drivewell.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.talvario.drivewell.common.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint

/**
 * A dialog whose content is composed; its navigation goes through [navigator].
 */
@AndroidEntryPoint
abstract class BaseComposeDialogFragment : Hilt_BaseComposeDialogFragment() {
    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    @Composable
    abstract fun Content()

    /**
     * Builds a new ComposeView on each call from the fragment's context. requireContext throws if
     * the fragment is not attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { Content() } }
}
