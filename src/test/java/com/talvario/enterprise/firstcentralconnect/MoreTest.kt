package com.talvario.enterprise.firstcentralconnect

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J9: the flavour's More menu opens the policy row as a web link and the other rows as screens. */
@RunWith(AppHostRunner::class)
class MoreTest {
    @Test
    fun thePolicyRowOpensTheWebLinkAndHelpOpensTheFlavoursHelp() {
        val activity = AppTests.startMain()
        activity.showFragment("MoreFragment")
        AppTests.idleUntil { AppTests.shown(activity) is FirstCentralConnectMoreFragment }
        val list = activity.findViewById<ListView>(R.id.listView)
        val rows = (0 until list.adapter.count - list.footerViewsCount).map { list.adapter.getView(it, null, list) }
        fun row(text: Int) = rows.first { it.findViewById<TextView>(R.id.tv_more_option).text == activity.getString(text) }

        row(R.string.main_tab_card_manage_policy).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString!!.startsWith("https://my.insurer.example/"))

        row(R.string.main_tab_card_help).performClick()
        AppTests.idleUntil { AppTests.shown(activity) is FirstCentralConnectHelpFragment }
    }
}
