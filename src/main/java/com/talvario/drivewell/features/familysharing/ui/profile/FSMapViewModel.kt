package com.talvario.drivewell.features.familysharing.ui.profile

import androidx.lifecycle.ViewModel

/**
 * The view model of a family member's map; it holds no state of its own.
 */
class FSMapViewModel : ViewModel()
