/*
 * Help screen variant that runs its setup once the activity is created. A tap on the email and
 * chat link opens the help URL from resources in a viewing activity. The phone support row is
 * revealed when a resource flag allows it.
 */
package com.talvario.enterprise.firstcentralconnect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.talvario.drivewell.app.HelpFragment
import com.talvario.sdk.CLog

class FirstCentralConnectHelpFragment : HelpFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val link_email_and_chat = mFragmentView.findViewById<View>(R.id.link_email_and_chat)
        link_email_and_chat.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mActivity.getString(R.string.help_link_url))))
        }

        // Phone support is only shown when compatibility is enabled.
        val tvPhoneSupport = mFragmentView.findViewById<View>(R.id.phone_number)
        val isCompatibilityVisible = resources.getBoolean(R.bool.cmt_enable_compatibility)
        // When the flag is false, the row keeps whatever visibility the layout gives it.
        if (isCompatibilityVisible) {
            tvPhoneSupport.visibility = View.VISIBLE
        }
    }

    companion object {

        const val TAG = "FirstCentralConnectHelpFragment"

        @JvmStatic
        fun newInstance(): FirstCentralConnectHelpFragment {
            // No arguments are set; the fragment needs none.
            val frag = FirstCentralConnectHelpFragment()
            CLog.v(TAG, "FirstCentralConnectHelpFragment newInstance")
            return frag
        }
    }
}
