/*
 * Shows one FAQ entry. The title is the question key's resolved text, or the key itself when it
 * resolves to no text. The body is the answer, rendered from HTML when the resolved material has
 * HTML, otherwise its plain text.
 */
package com.talvario.drivewell.features.faq.ui

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import dagger.hilt.android.AndroidEntryPoint

/**
 * One question and its answer, by their marketing keys in the arguments.
 */
@AndroidEntryPoint
class FaqItemFragment : Hilt_FaqItemFragment() {
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.faq_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val materials = MarketingMaterialsManager.get(requireContext())
        // A missing question argument becomes an empty key before it is resolved.
        val question = arguments?.getString(ARG_QUESTION_KEY).orEmpty()
        val answer = materials.resolve(arguments?.getString(ARG_ANSWER_KEY))
        with(SimpleFeatureView(view)) {
            setText(title, materials.resolve(question)?.text ?: question)
            // HTML is preferred over text; with neither, or no material, the body gets null.
            // Legacy mode separates block elements with blank lines.
            setText(body, answer?.html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: answer?.text)
        }
    }

    companion object {
        const val ARG_QUESTION_KEY = "ARG_QUESTION_KEY"
        const val ARG_ANSWER_KEY = "ARG_ANSWER_KEY"
    }
}
