package com.talvario.drivewell.features.familysharing.domain

import android.content.Context
import com.talvario.drivewell.features.familysharing.data.model.MembershipStatus
import com.talvario.drivewell.features.familysharing.data.model.MemberProfile
import com.talvario.drivewell.features.familysharing.data.model.UserGroups
import com.talvario.drivewell.features.familysharing.data.service.FamliySharingSDKService
import com.talvario.drivewell.features.familysharing.domain.repo.FamilySharingRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the user's groups and keeps them in [FamilySharingRepo].
 */
class FetchFamilySharingUserUseCase(
    private val famliySharingSDKService: FamliySharingSDKService,
) {
    /**
     * The groups, or null when the fetch failed.
     */
    suspend operator fun invoke(context: Context): UserGroups? = withContext(Dispatchers.IO) {
        famliySharingSDKService.getUserGroups(context)?.also { FamilySharingRepo.mUserGroupsObj.value = it }
    }

    suspend fun createFamily(context: Context): UserGroups? = withContext(Dispatchers.IO) {
        famliySharingSDKService.createFamily(context)?.also { FamilySharingRepo.mUserGroupsObj.value = it }
    }

    suspend fun joinFamily(context: Context, code: String): UserGroups? = withContext(Dispatchers.IO) {
        famliySharingSDKService.joinFamily(context, code)?.also { FamilySharingRepo.mUserGroupsObj.value = it }
    }

    /**
     * The group the user is an active member of, if any.
     */
    fun activeGroup(groups: UserGroups?): UserGroups.UserGroup? =
        groups?.results.orEmpty().firstOrNull { it.membershipStatus == MembershipStatus.ACTIVE }

    /**
     * The members of the group the user is an active member of; empty without one.
     */
    fun familyMembers(groups: UserGroups?): List<MemberProfile> = activeGroup(groups)?.members.orEmpty()
}
