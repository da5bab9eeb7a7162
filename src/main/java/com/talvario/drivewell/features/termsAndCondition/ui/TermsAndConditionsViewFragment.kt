/*
 * Shows the terms and conditions on the shared simple feature layout. Once the view exists, it
 * looks up the marketing material and renders it as HTML with tappable links.
 */
package com.talvario.drivewell.features.termsAndCondition.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The terms and conditions of the marketing material "TERMS_AND_CONDITIONS", with working links.
 */
@AndroidEntryPoint
class TermsAndConditionsViewFragment : Hilt_TermsAndConditionsViewFragment() {
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.terms_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val terms = MarketingMaterialsManager.get(requireContext()).resolve("TERMS_AND_CONDITIONS")
        with(SimpleFeatureView(view)) {
            // Prefers the material's html, then its plain text, then the bundled string; all three
            // go through the same HTML parser.
            val html = terms?.html ?: terms?.text ?: getString(R.string.terms_body)
            setText(body, HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
            // Without this movement method, links in the parsed HTML would show but not respond to
            // taps.
            body.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
