/*
 * Shared compose building blocks for the Crash Assist screens: a scrolling column with a title,
 * body, content and error, plus bold or plain text, a coloured button and a single-line input.
 * Also builds Hilt view models for a destination from the activity. It reads screen content from
 * marketing material as JSON and renders it, reporting each button tap.
 */
package com.talvario.drivewell.features.crashAssist.ui.shared

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.util.getJson
import com.talvario.drivewell.features.crashAssist.data.model.ScreenContent
import com.talvario.drivewell.util.replaceSingleQuotes
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * These colours are shared by the composables below. DisabledButton also colours input
 * placeholders, and SecondaryButton fills the input background.
 */
private val TextColor = Color(0xFF1B1B1B)
private val PrimaryButton = Color(0xFF0B5CAD)
private val SecondaryButton = Color(0xFFE3E8EF)
private val DisabledButton = Color(0xFFB8BEC6)
private val ErrorColor = Color(0xFFB00020)

/**
 * The view model of a compose destination, built by the Hilt view-model component of the activity
 * and kept in the destination's own store.
 */
@Composable
inline fun <reified VM : ViewModel> hiltScreenViewModel(): VM {
    // Throws IllegalStateException when no store owner is in the composition.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    // The cast fails when the owner has no default factory. That factory becomes the delegate Hilt
    // wraps.
    val delegate = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    val factory = HiltViewModelFactory.createInternal(LocalContext.current.findActivity(), delegate)
    // The view model is kept in the owner's store, so recompositions get back the same instance.
    return viewModel(owner, factory = factory)
}

/**
 * Walks down the chain of ContextWrapper base contexts until it reaches an Activity. It throws if
 * the chain ends without one.
 */
fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("No activity for $this")
}

/**
 * A screen's content from the marketing material under [key], or null when the key holds none or
 * holds no readable JSON.
 */
fun MarketingMaterialsManager.resolveScreenContent(key: String): ScreenContent? =
    resolve(key)?.text?.takeIf { it.isNotEmpty() }?.let {
        // Any exception from the quote replacement or the decode gives null, so bad material
        // yields no content instead of a crash.
        runCatching { getJson().decodeFromString(ScreenContent.serializer(), it.replaceSingleQuotes()) }.getOrNull()
    }

@Composable
fun CrashAssistScreen(
    title: String?,
    body: String? = null,
    error: String? = null,
    content: @Composable () -> Unit = {},
) {
    // The column scrolls vertically, with 16dp padding and 12dp between children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A null or empty title, body or error is simply left out. The content always sits between
        // the body and the error.
        if (!title.isNullOrEmpty()) {
            BasicText(title, style = TextStyle(color = TextColor, fontSize = 22.sp, fontWeight = FontWeight.Bold))
        }
        if (!body.isNullOrEmpty()) {
            BasicText(body, style = TextStyle(color = TextColor, fontSize = 16.sp))
        }
        content()
        if (!error.isNullOrEmpty()) {
            BasicText(error, style = TextStyle(color = ErrorColor, fontSize = 14.sp))
        }
    }
}

@Composable
fun CrashAssistText(text: String, bold: Boolean = false) {
    BasicText(
        text,
        style = TextStyle(color = TextColor, fontSize = 16.sp, fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)
    )
}

@Composable
fun CrashAssistButton(
    text: String,
    primary: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Disabled wins over primary. For example, enabled=false with primary=true gives
    // DisabledButton with white text.
    val background = when {
        !enabled -> DisabledButton
        primary -> PrimaryButton
        else -> SecondaryButton
    }
    BasicText(
        text,
        style = TextStyle(color = if (primary || !enabled) Color.White else TextColor, fontSize = 16.sp, fontWeight = FontWeight.Bold),
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(14.dp)
    )
}

@Composable
fun CrashAssistInput(
    value: String,
    placeholder: String,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        singleLine = true,
        textStyle = TextStyle(color = TextColor, fontSize = 18.sp),
        modifier = Modifier
            .fillMaxWidth()
            .background(SecondaryButton)
            .padding(12.dp),
        decorationBox = { field ->
            if (value.isEmpty()) BasicText(placeholder, style = TextStyle(color = DisabledButton, fontSize = 18.sp))
            field()
        }
    )
}

/**
 * Title, subtitle, items and buttons of a [ScreenContent]; each button reports its item.
 */
@Composable
fun ScreenContentScreen(
    content: ScreenContent?,
    onButtonClick: (ScreenContent.ButtonItem) -> Unit,
) {
    // A null content gives an empty screen with no title, items or buttons.
    CrashAssistScreen(title = content?.title, body = content?.subtitle) {
        content?.items.orEmpty().forEach { item ->
            item.title?.let { CrashAssistText(it, bold = true) }
            // An item missing its title or subtitle just skips that line.
            item.subTitle?.let { CrashAssistText(it) }
        }
        // A button with a null title shows empty text. It is primary only when toButtonType is
        // Primary, and secondary otherwise.
        content?.buttonItems.orEmpty().forEach { button ->
            CrashAssistButton(
                text = button.title.orEmpty(),
                primary = button.toButtonType() == ScreenContent.ButtonType.Primary,
                onClick = { onButtonClick(button) }
            )
        }
    }
}
