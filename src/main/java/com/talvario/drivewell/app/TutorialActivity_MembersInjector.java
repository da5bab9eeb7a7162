/*
 * Sets TutorialActivity's public imageDownloadService field for Hilt; it cannot be instantiated.
 */
package com.talvario.drivewell.app;

import com.talvario.drivewell.common.data.service.ImageDownloadService;

public final class TutorialActivity_MembersInjector {
  private TutorialActivity_MembersInjector() {
  }

  public static void injectImageDownloadService(TutorialActivity instance, ImageDownloadService imageDownloadService) {
    instance.imageDownloadService = imageDownloadService;
  }
}
