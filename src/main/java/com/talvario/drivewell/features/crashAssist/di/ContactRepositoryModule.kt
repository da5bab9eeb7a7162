/*
 * Tells Hilt, at application scope, which implementations back the contact repository and the
 * contact data store manager, and supplies the app's ContentResolver so those classes can take it
 * as a constructor argument.
 */
package com.talvario.drivewell.features.crashAssist.di

import android.content.ContentResolver
import android.content.Context
import com.talvario.drivewell.features.crashAssist.data.local.ContactDataStoreManager
import com.talvario.drivewell.features.crashAssist.data.local.ContactDataStoreManagerImpl
import com.talvario.drivewell.features.crashAssist.data.repository.ContactRepository
import com.talvario.drivewell.features.crashAssist.data.repository.ContactRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ContactRepositoryModule {

    /**
     * Injecting ContactRepository yields ContactRepositoryImpl; Binds methods have no body, which
     * is why the module is abstract.
     */
    @Binds
    abstract fun bindsContactRepository(
        impl: ContactRepositoryImpl
    ): ContactRepository

    @Binds
    abstract fun bindContactDataStoreManager(
        impl: ContactDataStoreManagerImpl
    ): ContactDataStoreManager

    /**
     * Provides methods sit in the companion object because an abstract module cannot hold concrete
     * instance methods alongside Binds.
     */
    companion object {
        @Provides
        fun provideContentResolver(@ApplicationContext context: Context): ContentResolver {
            // Taken from the application context, so the resolver is not tied to any activity's
            // lifetime.
            return context.contentResolver
        }
    }
}
