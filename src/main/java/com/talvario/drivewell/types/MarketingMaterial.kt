package com.talvario.drivewell.types

/**
 * A text, html snippet or link that the back end's content can put in place of the app's own.
 */
data class MarketingMaterial(
    val key: String,
    val text: String? = null,
    val html: String? = null,
    val url: String? = null
)
