package com.talvario.drivewell.app

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of every activity of the app.
 */
abstract class BaseActivity : AppCompatActivity()
