/*
 * Registers every Crash Assist destination on a NavGraphBuilder and holds the composables that
 * draw them, each fed by a view model from hiltScreenViewModel. Screens collect the view models'
 * StateFlows with collectAsState, so they redraw as values change, and forward clicks to
 * view-model methods. One-off requests, such as phone calls and contact saves, arrive through
 * flows collected in a LaunchedEffect. They are carried out with the Context or with a callback
 * the hosting fragment supplies. The three dialog routes share DialogScreen.
 */
package com.talvario.drivewell.features.crashAssist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import com.talvario.drivewell.app.UserContactsService
import com.talvario.drivewell.common.util.ConfigureToolbarActionsEffect
import com.talvario.drivewell.common.util.call
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactRoute
import com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactViewModel
import com.talvario.drivewell.features.crashAssist.ui.assistance.CrashAssistanceRoute
import com.talvario.drivewell.features.crashAssist.ui.assistance.CrashAssistanceViewModel
import com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoRoute
import com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoViewModel
import com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsRoute
import com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsViewModel
import com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsRoute
import com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsViewModel
import com.talvario.drivewell.features.crashAssist.ui.assistance.tow.RequestTowRoute
import com.talvario.drivewell.features.crashAssist.ui.assistance.tow.RequestTowViewModel
import com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackRoute
import com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackViewModel
import com.talvario.drivewell.features.crashAssist.ui.feedback.dialog.CrashAssistFeedbackDialogRoute
import com.talvario.drivewell.features.crashAssist.ui.feedback.dialog.CrashAssistFeedbackDialogViewModel
import com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionRoute
import com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionViewModel
import com.talvario.drivewell.features.crashAssist.ui.pnc.info.PNCInfoDialogRoute
import com.talvario.drivewell.features.crashAssist.ui.pnc.info.PNCInfoDialogViewModel
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationRoute
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationViewModel
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success.PNCVerificationSuccessDialogRoute
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success.PNCVerificationSuccessDialogViewModel
import com.talvario.drivewell.features.crashAssist.ui.shared.CrashAssistButton
import com.talvario.drivewell.features.crashAssist.ui.shared.CrashAssistInput
import com.talvario.drivewell.features.crashAssist.ui.shared.CrashAssistScreen
import com.talvario.drivewell.features.crashAssist.ui.shared.CrashAssistText
import com.talvario.drivewell.features.crashAssist.ui.shared.ScreenContentScreen
import com.talvario.drivewell.features.crashAssist.ui.shared.hiltScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every Crash Assist screen, for the NavHost of each Crash Assist fragment; the fragments differ
 * in their start destination only.
 *
 * @param mobileNumber the number to verify when the verification screen is the start.
 * @param addContact hands a contact to the device's contacts app and reports whether it was saved.
 * @param showContactBanner whether the Crash Assist screen offers to save the helpline in the device's contacts.
 */
fun crashAssistNavigation(
    builder: NavGraphBuilder,
    mobileNumber: String = "",
    addContact: (UserContactsService.ContactInfo, (Boolean) -> Unit) -> Unit = { _, done -> done(false) },
    showContactBanner: (CrashAssistConfig) -> Boolean = { false },
) = with(builder) {
    // CrashAssistanceScreen receives the showContactBanner predicate itself rather than its
    // result, so the check runs there, on the IO dispatcher, each time the config changes.
    composable(CrashAssistanceRoute.path) { CrashAssistanceScreen(hiltScreenViewModel(), showContactBanner) }
    // The info and tips screens read their content once as a plain value and pass their view
    // model's button handler; the requirements screen instead collects its content as state, so it
    // redraws when that value changes.
    composable(CrashAssistInfoRoute.path) {
        val viewModel: CrashAssistInfoViewModel = hiltScreenViewModel()
        ScreenContentScreen(viewModel.content, viewModel::onButtonClick)
    }
    composable(CrashAssistRequirementsRoute.path) {
        val viewModel: CrashAssistRequirementsViewModel = hiltScreenViewModel()
        val content by viewModel.content.collectAsState()
        // The requirements screen's button handler is an empty lambda, so tapping it does nothing.
        ScreenContentScreen(content) {}
    }
    composable(CrashAssistTipsRoute.path) {
        val viewModel: CrashAssistTipsViewModel = hiltScreenViewModel()
        ScreenContentScreen(viewModel.content, viewModel::onButtonClick)
    }
    // Screens with their own flows and actions are drawn by the private composables below, each
    // given the view model type it declares.
    composable(RequestTowRoute.path) { RequestTowScreen(hiltScreenViewModel()) }
    composable(CrashAssistFeedbackRoute.path) { CrashAssistFeedbackScreen(hiltScreenViewModel()) }
    // This dialog collects its title, text and button label as state, unlike the other two
    // dialogs, whose texts are plain values read once.
    dialog(CrashAssistFeedbackDialogRoute.path) {
        val viewModel: CrashAssistFeedbackDialogViewModel = hiltScreenViewModel()
        val title by viewModel.title.collectAsState()
        val text by viewModel.text.collectAsState()
        val button by viewModel.confirmButtonTitle.collectAsState()
        DialogScreen(title, text, button, viewModel::onConfirmClick)
    }
    composable(PNCCollectionRoute.path) { PNCCollectionScreen(hiltScreenViewModel()) }
    dialog(PNCInfoDialogRoute.path) {
        val viewModel: PNCInfoDialogViewModel = hiltScreenViewModel()
        // The info dialog's single button dismisses it, while the other two dialogs pass a confirm
        // handler.
        DialogScreen(viewModel.title, viewModel.text, viewModel.buttonText, viewModel::onDismissClick)
    }
    composable(
        PNCVerificationRoute.path,
        arguments = listOf(navArgument(PNCVerificationRoute.MOBILE_ARG_KEY) {
            type = NavType.StringType
            // The mobile number argument defaults to the mobileNumber parameter, so a fragment
            // starting on this screen supplies the number without putting it in the route. With
            // the parameter's default empty string, the screen gets an empty number unless the
            // route carries one.
            defaultValue = mobileNumber
        })
    ) { PNCVerificationScreen(hiltScreenViewModel()) }
    dialog(PNCVerificationSuccessDialogRoute.path) {
        val viewModel: PNCVerificationSuccessDialogViewModel = hiltScreenViewModel()
        DialogScreen(viewModel.title, viewModel.text, viewModel.buttonText, viewModel::onConfirmClick)
    }
    // addContact reaches AddContactScreen, which calls it for each contact the view model asks to
    // save; with the default callback the answer is false at once and nothing is saved.
    composable(AddContactRoute.path) { AddContactScreen(hiltScreenViewModel(), addContact) }
}

/**
 * Shared layout of the three dialog routes: title and text in the common screen frame, with one
 * primary button bound to the handler each route passes.
 */
@Composable
private fun DialogScreen(title: String, text: String, buttonText: String, onConfirm: () -> Unit) {
    Box(Modifier.background(Color.White)) {
        CrashAssistScreen(title = title, body = text) {
            CrashAssistButton(buttonText, onClick = onConfirm)
        }
    }
}

/**
 * Main screen: location as the body, then the optional contact banner, the call button, the
 * optional number prompt, the info button and one button per extra item, in that order.
 */
@Composable
private fun CrashAssistanceScreen(viewModel: CrashAssistanceViewModel, showContactBanner: (CrashAssistConfig) -> Boolean) {
    val context = LocalContext.current
    val location by viewModel.location.collectAsState()
    val number by viewModel.helplineNumber.collectAsState()
    val items by viewModel.moreItems.collectAsState()
    val pncRequired by viewModel.isPhoneNumberCollectionRequired.collectAsState()
    val config by viewModel.config.collectAsState()
    // The device's contacts are read off the main thread.
    val banner by produceState(false, config) { value = config?.let { withContext(Dispatchers.IO) { showContactBanner(it) } } ?: false }
    // LaunchedEffect keyed on Unit starts one collector when the screen enters composition and
    // keeps it across recompositions, stopping when the screen leaves; each call request is handed
    // to Context.call.
    LaunchedEffect(Unit) { viewModel.callRequests.collect { context.call(it) } }
    CrashAssistScreen(title = viewModel.title, body = location) {
        // produceState starts at false, so the banner stays hidden while config is null or the
        // check is still running, and appears only when showContactBanner returns true.
        if (banner) Box(Modifier.clickable(onClick = viewModel::onAddContactBannerClick)) {
            CrashAssistText(viewModel.addContactBannerText, bold = true)
        }
        // The label is the button text, a space and the number; for example, Call and 555 0100
        // give Call 555 0100. A blank number disables the button.
        CrashAssistButton("${viewModel.callButtonText} $number", enabled = number.isNotBlank(), onClick = viewModel::onCallHelpClick)
        // Shown only while the view model reports that number collection is required.
        if (pncRequired) CrashAssistButton(viewModel.pncButtonText, primary = false, onClick = viewModel::onPhoneNumberCollectionClick)
        CrashAssistButton(viewModel.infoButtonText, primary = false, onClick = viewModel::onInfoClick)
        // One secondary button per extra item, in list order; each click passes its own item back.
        items.forEach { item ->
            CrashAssistButton(item.title, primary = false, onClick = { viewModel.onMoreItemClick(item) })
        }
    }
}

@Composable
private fun RequestTowScreen(viewModel: RequestTowViewModel) {
    val context = LocalContext.current
    val body by viewModel.body.collectAsState()
    val number by viewModel.helplineNumber.collectAsState()
    // Calls are handled as on the main screen; the tow button stays disabled while the helpline
    // number is blank.
    LaunchedEffect(Unit) { viewModel.callRequests.collect { context.call(it) } }
    CrashAssistScreen(title = viewModel.title, body = body) {
        CrashAssistButton(viewModel.buttonText, enabled = number.isNotBlank(), onClick = viewModel::onRequestTowClick)
    }
}

@Composable
private fun CrashAssistFeedbackScreen(viewModel: CrashAssistFeedbackViewModel) {
    val content by viewModel.content.collectAsState()
    val selected by viewModel.selectedItems.collectAsState()
    val custom by viewModel.customFeedback.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Until content is non-null, only an untitled frame is drawn and the function returns early,
    // so no item, input or button exists before the content arrives.
    val feedback = content ?: return CrashAssistScreen(title = null)
    CrashAssistScreen(
        title = viewModel.resolve(feedback.titleKey),
        body = viewModel.resolve(feedback.bodyKey),
        error = error
    ) {
        // One tappable row per item key, in the content's order; the prefix mark differs for keys
        // in the selected set, and a tap passes the key to onItemToggled.
        feedback.itemKeys.forEach { key ->
            val mark = if (key in selected) "\u2611 " else "\u2610 "
            Box(Modifier.clickable { viewModel.onItemToggled(key) }) {
                CrashAssistText(mark + viewModel.resolve(key))
            }
        }
        CrashAssistInput(custom, viewModel.resolve(feedback.placeholderKey), onValueChange = viewModel::onCustomFeedbackChanged)
        CrashAssistButton(
            viewModel.resolve(feedback.submitButtonTitleKey),
            enabled = !loading && (selected.isNotEmpty() || custom.isNotBlank()),
            onClick = viewModel::onSubmitClick
        )
    }
}

@Composable
private fun PNCCollectionScreen(viewModel: PNCCollectionViewModel) {
    val number by viewModel.inputNumber.collectAsState()
    val code by viewModel.countryCode.collectAsState()
    val enabled by viewModel.enableSubmit.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    ConfigureToolbarActionsEffect(viewModel.toolbarActions, viewModel::configureToolbar)
    CrashAssistScreen(title = viewModel.titleText, body = viewModel.bodyText, error = error) {
        // The country code is shown as plain text beside the input and cannot be edited here.
        CrashAssistText(code)
        // The number field locks while a submit is loading; the submit button follows enableSubmit
        // alone, as the view model computes it.
        CrashAssistInput(number, viewModel.inputPlaceholder, enabled = !loading, onValueChange = viewModel::onInputChanged)
        CrashAssistButton(viewModel.buttonText, enabled = enabled, onClick = viewModel::onSubmitClick)
        CrashAssistButton(viewModel.infoText, primary = false, onClick = viewModel::onInfoClick)
    }
}

@Composable
private fun PNCVerificationScreen(viewModel: PNCVerificationViewModel) {
    val body by viewModel.bodyText.collectAsState()
    val code by viewModel.inputCode.collectAsState()
    val editable by viewModel.enableEditPin.collectAsState()
    val enabled by viewModel.enableNumberSubmit.collectAsState()
    val error by viewModel.error.collectAsState()
    CrashAssistScreen(title = null, body = body, error = error) {
        // enableEditPin governs both the code field and the resend link, so resending is blocked
        // exactly when editing is; the verify button follows its own flag.
        CrashAssistInput(code, viewModel.inputPlaceholder, enabled = editable, onValueChange = viewModel::onInputChanged)
        CrashAssistButton(viewModel.buttonText, enabled = enabled, onClick = viewModel::verifyMobileNumber)
        Box(Modifier.clickable(enabled = editable, onClick = viewModel::resendVerificationPin)) {
            CrashAssistText(viewModel.footNoteText)
        }
    }
}

@Composable
private fun AddContactScreen(
    viewModel: AddContactViewModel,
    addContact: (UserContactsService.ContactInfo, (Boolean) -> Unit) -> Unit,
) {
    val contact by viewModel.contactInfo.collectAsState()
    val saved by viewModel.isContactSaved.collectAsState()
    // Each contact the view model emits goes to addContact with onContactAdded as the reply
    // callback, so the outcome returns to the view model, which leaves the flow only on true.
    LaunchedEffect(Unit) { viewModel.addContactRequests.collect { addContact(it, viewModel::onContactAdded) } }
    CrashAssistScreen(title = viewModel.title, body = viewModel.body) {
        contact?.let { CrashAssistText("${it.name}  ${it.phoneNumber}", bold = true) }
        // Add is disabled while there is no helpline contact or while it already exists on the
        // device; skip is always available.
        CrashAssistButton(viewModel.addButtonText, enabled = contact != null && !saved, onClick = viewModel::onAddContactClick)
        CrashAssistButton(viewModel.skipButtonText, primary = false, onClick = viewModel::onSkipClick)
    }
}
