/*
 * Lists FAQ questions from the marketing material under FAQ_ITEMS_KEY and opens FaqItemFragment
 * for the tapped one. faqItems parses the material's text into (question key, answer key) pairs.
 * Each row shows the question key's resolved text, or the key itself when it resolves to no text.
 * A tap passes both keys, not texts, so the item screen resolves them again.
 */
package com.talvario.drivewell.features.faq.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.features.common.ui.SimpleFeatureView
import com.talvario.drivewell.features.common.ui.TextRowsAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray

/**
 * The questions of the marketing material "FAQ_ITEMS", a JSON array of {"question", "answer"}
 * marketing keys; a tap opens the answer.
 */
@AndroidEntryPoint
class FAQFragment : Hilt_FAQFragment() {
    init {
        mLayoutResId = R.layout.feature_simple
        mTitleResId = R.string.faq_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val materials = MarketingMaterialsManager.get(requireContext())
        val items = faqItems(materials.resolve(FAQ_ITEMS_KEY)?.text)
        with(SimpleFeatureView(view)) {
            // With no items the body shows the empty message and the list is hidden; otherwise the
            // body gets null.
            setText(body, if (items.isEmpty()) getString(R.string.faq_empty) else null)
            show(list, items.isNotEmpty())
            list.adapter = TextRowsAdapter(items.map { materials.resolve(it.first)?.text ?: it.first }) {
                // it is the tapped row's position, which indexes items because the rows were
                // mapped from items in the same order.
                mActivity.showFragment(
                    "FaqItemFragment",
                    bundleOf(FaqItemFragment.ARG_QUESTION_KEY to items[it].first, FaqItemFragment.ARG_ANSWER_KEY to items[it].second)
                )
            }
        }
    }

    companion object {
        const val FAQ_ITEMS_KEY = "FAQ_ITEMS"

        /**
         * The (question key, answer key) pairs; none when the JSON is missing or unreadable.
         */
        fun faqItems(json: String?): List<Pair<String, String>> = try {
            // A null text parses as an empty array. Malformed JSON, an element that is not an
            // object, or a missing question or answer throws and empties the whole list, not just
            // the bad entry.
            val array = JSONArray(json ?: "[]")
            (0 until array.length()).map {
                val item = array.getJSONObject(it)
                item.getString("question") to item.getString("answer")
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
