/*
 * Declares Dagger bindings for the account feature: UserProfileServiceImpl serves requests for an
 * AppService marked with QUserProfileService, ProfileManagerImpl serves ProfileManager, and a
 * provider method hands out AuthenticationManagerImpl as AuthenticationManager.
 */
package com.talvario.drivewell.features.account.di

import com.talvario.drivewell.common.di.qualifier.QUserProfileService
import com.talvario.drivewell.features.account.data.service.AppService
import com.talvario.drivewell.features.account.data.service.AuthenticationManager
import com.talvario.drivewell.features.account.data.service.AuthenticationManagerImpl
import com.talvario.drivewell.features.account.data.service.ProfileManager
import com.talvario.drivewell.features.account.data.service.ProfileManagerImpl
import com.talvario.drivewell.features.account.data.service.UserProfileServiceImpl
import dagger.Binds
import dagger.Provides

abstract class AccountModule {

    @Binds
    @QUserProfileService
    abstract fun bindUserProfileService(impl: UserProfileServiceImpl): AppService

    @Binds
    abstract fun bindProfileManager(impl: ProfileManagerImpl): ProfileManager

    companion object {
        @Provides
        fun provideAuthManager(impl: AuthenticationManagerImpl): AuthenticationManager = impl
    }
}
