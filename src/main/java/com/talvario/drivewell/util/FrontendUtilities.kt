package com.talvario.drivewell.util

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

object FrontendUtilities {
    /**
     * Makes each link in the text view's text open its url when tapped, and calls [onTermsClick]
     * for the first link and [onOtherClick] for any other, before the link opens.
     */
    @JvmStatic
    fun configureOnClickForUrls(textView: TextView, onTermsClick: () -> Unit, onOtherClick: () -> Unit) {
        val text = SpannableString(textView.text)
        text.getSpans(0, text.length, URLSpan::class.java).forEachIndexed { index, span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (index == 0) onTermsClick() else onOtherClick()
                    span.onClick(widget)
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
