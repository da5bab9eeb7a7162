/*
 * Builds the whole view in code. A padded vertical list gets one title and one text view per page
 * of the JSON config from the intent, then an OK button that finishes the activity. The list sits
 * inside a scroll view, so long tutorials can scroll.
 */
package com.talvario.drivewell.app;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talvario.drivewell.R;
import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.util.TutorialUtils;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows a tutorial that the back end's configuration describes, page under page, until the user
 * is done.
 */
@AndroidEntryPoint
public class TutorialActivity extends Hilt_TutorialActivity {
    /**
     * Intent extra that holds the tutorial config as JSON text.
     */
    public static final String EXTRA_CONFIG = "TUTORIAL_CONFIG";

    /**
     * Filled in by Hilt through TutorialActivity_MembersInjector.
     */
    public ImageDownloadService imageDownloadService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        // Turns 24 dp into pixels; for example, density 2.0 gives 48 px on each side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        pages.setPadding(padding, padding, padding, padding);
        // Gson returns null for a missing extra, and then only the OK button is shown.
        TutorialUtils.TutorialConfig config = new Gson().fromJson(getIntent().getStringExtra(EXTRA_CONFIG), TutorialUtils.TutorialConfig.class);
        if (config != null) {
            for (TutorialUtils.TutorialPage page : config.getPages()) {
                TextView title = new TextView(this);
                title.setText(page.getTitle());
                // The single-argument setTextSize takes scaled pixels (sp).
                title.setTextSize(20);
                pages.addView(title);
                TextView text = new TextView(this);
                text.setText(page.getText());
                pages.addView(text);
            }
        }
        Button done = new Button(this);
        done.setText(R.string.OK);
        done.setOnClickListener(v -> finish());
        pages.addView(done);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(pages);
        setContentView(scroll);
    }
}
