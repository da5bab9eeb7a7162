/*
 * Footer view that shows the Apptimize SDK version and this library's VERSION. Every constructor
 * passes its arguments to LinearLayout and then calls initView, so the footer is filled however it
 * is created.
 */
package com.apptimize.qaconsole;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apptimize.Apptimize;

public class VersionFooterView extends LinearLayout {

    public VersionFooterView(Context context) {
        super(context);
        initView();
    }

    public VersionFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VersionFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public VersionFooterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Inflating must come first, because both TextViews are looked up by id inside the
        // inflated layout.
        inflate(getContext(), R.layout.apptimize_versions_footer, this);
        TextView apptimize_version = (TextView) this.findViewById(R.id.apptimize_version_text);
        apptimize_version.setText(Apptimize.getVersion());

        TextView qa_console_version = (TextView) this.findViewById(R.id.qaconsole_version_text);
        qa_console_version.setText(Version.VERSION);
    }
}
