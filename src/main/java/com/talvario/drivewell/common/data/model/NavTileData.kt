package com.talvario.drivewell.common.data.model

import com.talvario.drivewell.common.navigation.Route

/** A tile that opens [route] when tapped. */
data class NavTileData(
    val iconResId: Int,
    val title: String,
    val route: Route
)
