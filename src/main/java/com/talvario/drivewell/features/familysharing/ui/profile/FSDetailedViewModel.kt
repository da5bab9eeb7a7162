/*
 * Looks up one family member by user id among the groups held in FamilySharingRepo.mUserGroupsObj,
 * as flattened to members by FetchFamilySharingUserUseCase; the profile, streaks, trends and trips
 * fragments all read their member here.
 */
package com.talvario.drivewell.features.familysharing.ui.profile

import androidx.lifecycle.ViewModel
import com.talvario.drivewell.features.familysharing.data.model.MemberProfile
import com.talvario.drivewell.features.familysharing.domain.FetchFamilySharingUserUseCase
import com.talvario.drivewell.features.familysharing.domain.repo.FamilySharingRepo

/**
 * One family member, found among the groups last fetched.
 */
class FSDetailedViewModel(
    private val fetchFamilySharingUserUseCase: FetchFamilySharingUserUseCase,
) : ViewModel() {
    /**
     * Null when no member has the id; with duplicate ids the first in list order wins.
     */
    fun member(userId: Long): MemberProfile? =
        fetchFamilySharingUserUseCase.familyMembers(FamilySharingRepo.mUserGroupsObj.value)
            .firstOrNull { it.userId == userId }
}
