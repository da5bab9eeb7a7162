package com.talvario.drivewell.app;

import com.talvario.drivewell.common.data.service.ImageDownloadService;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows a tutorial that the back end's configuration describes.
 */
@AndroidEntryPoint
public class TutorialActivity extends Hilt_TutorialActivity {
    public ImageDownloadService imageDownloadService;
}
