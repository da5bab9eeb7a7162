/*
 * Builds the dashboard footer card from marketing materials. createView inflates the binding and
 * setupView caches the title and body views and makes the title bold. configureUI runs on each
 * dashboard resume: it resolves the two keys, sets the title as plain text and renders the body's
 * HTML with tappable links. Before createView, both cached views are null and configureUI changes
 * nothing.
 */
package com.talvario.drivewell.cards

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvario.drivewell.R
import com.talvario.drivewell.app.DashboardFragment
import com.talvario.drivewell.databinding.DashboardFooterCardBinding
import com.talvario.drivewell.util.fromHtmlModeCompact

open class DashboardFooterCardManager : DashboardCardManager(R.layout.dashboard_footer_card) {
    private var viewBinding: DashboardFooterCardBinding? = null
    private var cardTitle: TextView? = null
    private var cardFooter: TextView? = null

    /**
     * Keys looked up with mMarketing.resolve; they are instance properties, not constants.
     */
    val GENERIC_BOTTOM_TITLE_KEY: String = "GENERIC_BOTTOM_TITLE"
    val GENERIC_BOTTOM_TEXT_KEY: String = "GENERIC_BOTTOM_TEXT"

    private fun setupView() {
        cardTitle = viewBinding?.cardTitle
        cardFooter = viewBinding?.bodyText

        //set the title to be bold
        viewBinding?.cardTitle?.setTypeface(Typeface.DEFAULT_BOLD)

    }

    fun configureUI() {
        // A missing material or text clears the title to an empty string.
        if (cardTitle != null) {
            cardTitle?.setText(mMarketing.resolve(
                GENERIC_BOTTOM_TITLE_KEY)?.text ?: "")
        }
        // Without this movement method, links in the HTML body do not respond to taps.
        cardFooter?.movementMethod = LinkMovementMethod.getInstance()
        cardFooter?.setLinkTextColor(
            mActivity.resources.getColor(R.color.drivewellLink, mActivity.theme))
        if (cardFooter != null) {
            val marketingMaterial = mMarketing.resolve(GENERIC_BOTTOM_TEXT_KEY)

            val html = marketingMaterial?.html
            // A missing material or null html leaves the body empty.
            val text = html?.let { it.fromHtmlModeCompact() } ?: ""
            cardFooter?.setText(text)
        }
    }

    override fun createView(): View {
        super.createView()

        val layoutInflater = mActivity
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, so the caller adds the returned view to the parent.
        viewBinding = DashboardFooterCardBinding.inflate(layoutInflater, mParentlayout, false)
        setupView()
        // Replaces whatever mCardView super.createView produced with the binding's root.
        mCardView = viewBinding?.root
        return mCardView
    }

    override fun onActivityCreated(
                                   dashboard: DashboardFragment,
                                   parent: ViewGroup
    ): View {
        val view: View? = super.onActivityCreated(dashboard, parent)
        // Throws a NullPointerException if the base class returns null.
        return view!!
    }

    override fun onDashboardResumed() {
        super.onDashboardResumed()
        // Resolving again on every resume lets changed marketing text appear without rebuilding
        // the card.
        configureUI()
    }

    companion object {
        const val TAG = "DashboardFooterCardManager"
    }
}
