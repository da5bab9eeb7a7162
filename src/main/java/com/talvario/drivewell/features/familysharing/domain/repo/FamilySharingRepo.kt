package com.talvario.drivewell.features.familysharing.domain.repo

import com.talvario.drivewell.features.familysharing.data.model.FamilySharingConfig
import com.talvario.drivewell.features.familysharing.data.model.UserGroups
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The family sharing config and the user's groups as last fetched, shared by the family screens.
 */
object FamilySharingRepo {
    val mFSConfig = MutableStateFlow<FamilySharingConfig?>(null)
    val mUserGroupsObj = MutableStateFlow<UserGroups?>(null)
}
