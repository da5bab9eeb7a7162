/*
 * Adds a person to the device's contacts through the system new-contact screen, asks for contacts
 * permissions when needed and reports one Boolean outcome to the caller. addContact stores the
 * pending contact and callback, then createContact decides what to do next. If the contact already
 * exists it reports true; if WRITE_CONTACTS is held it opens the insert screen; otherwise it asks
 * for permissions. The launchers registered in onCreate resume that flow, and setResult ends it by
 * clearing the pending state. Shared preferences record which permissions were ever requested, and
 * a separate coroutine saves a profile image into app storage.
 */
package com.talvario.drivewell.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talvario.drivewell.common.data.service.ImageDownloadService
import com.talvario.drivewell.common.data.service.ImageResult
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever
import com.talvario.drivewell.common.devicecontacts.util.contactExistsSync
import com.talvario.drivewell.common.util.ImageUtils
import com.talvario.drivewell.common.util.addContactProfilePhoto
import com.talvario.sdk.CLog
import com.google.gson.annotations.SerializedName
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserContactsService(
    val context: Context,
    val registry: ActivityResultRegistry,
    val deviceContactsRetriever: DeviceContactsRetriever,
    private val imageDownloadService: ImageDownloadService
) : DefaultLifecycleObserver {

    /**
     * Name and phoneNumber prefill the insert screen. profilePhoto is read as an image URL by
     * downloadContactProfileImage, and null there means the default avatar is used. The
     * SerializedName keys are the names Gson uses in JSON.
     */
    data class ContactInfo(
        @SerializedName("contact_name")
        val name: String,
        @SerializedName("contact_number")
        val phoneNumber: String,
        @SerializedName("contact_profile_photo")
        val profilePhoto: String?
    )


    companion object {
        private const val TAG: String = "UserContactsService"
        /**
         * These flags only ever go from false to true and are never reset here;
         * canRequestReadPermission reads only the read flag.
         */
        private const val REQUESTED_WRITE_CONTACTS_PERMISSION_PREF_KEY : String =
            "requested_write_contacts_permission_key"
        private const val REQUESTED_READ_CONTACTS_PERMISSION_PREF_KEY : String =
            "requested_read_contacts_permission_key"


        // Registry keys are derived from the host's class name
        private lateinit var permissionLauncherKey: String
        private lateinit var activityLauncherKey: String

        /**
         * The launcher keys live in the companion, so whichever create call ran last supplies the
         * keys for every instance that registers after it.
         */
        fun create(
            activity: ComponentActivity,
            deviceContactsRetriever: DeviceContactsRetriever,
            imageDownloadService: ImageDownloadService
            ): UserContactsService {
            val key = activity.javaClass.simpleName

            permissionLauncherKey = "{$key}_contacts_permission_launcher_key"
            activityLauncherKey = "{$key}_contacts_activity_result_launcher_key"

            return UserContactsService(
                activity,
                activity.activityResultRegistry,
                deviceContactsRetriever,
                imageDownloadService
            )
        }

        /**
         * The fragment must be attached, because requireContext and requireActivity throw
         * otherwise; the launchers register on the host activity's registry.
         */
        fun create(
            fragment: Fragment,
            deviceContactsRetriever: DeviceContactsRetriever,
            imageDownloadService: ImageDownloadService
        ): UserContactsService {
            val key = fragment.javaClass.simpleName

            permissionLauncherKey = "{$key}_contacts_permission_launcher_key"
            activityLauncherKey = "{$key}_contacts_activity_result_launcher_key"

            return UserContactsService(
                fragment.requireContext(),
                fragment.requireActivity().activityResultRegistry,
                deviceContactsRetriever,
                imageDownloadService
            )
        }
    }

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Only one request is pending at a time: a second addContact before the first finishes
     * overwrites this contact and its callback.
     */
    private var contactInfo: UserContactsService.ContactInfo?  = null
    private var contactCallback: ((Boolean) -> Unit)? = null

    /**
     * ACTION_INSERT with the raw-contact type opens the contacts app's new-contact form prefilled
     * with name and phone.
     */
    private fun createAddContactIntent(contactInfo: UserContactsService.ContactInfo): Intent {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE)
        intent.putExtra(ContactsContract.Intents.Insert.NAME, contactInfo.name)
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, contactInfo.phoneNumber)
        intent.addContactProfilePhoto(context)

        return intent
    }

    /**
     * Runs from addContact and again from the permission callback once WRITE_CONTACTS is granted,
     * so the existence check is repeated after the grant.
     */
    private fun createContact() {
        val cInfo = contactInfo

        if (cInfo != null) {
            if (deviceContactsRetriever.contactExistsSync(cInfo)) {
                CLog.i(TAG, "Contact already exists")
                setResult(true)
                return
            }

            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                CLog.i(TAG, "Adding new contact")
                val intent: Intent = createAddContactIntent(cInfo)
                activityResultLauncher.launch(intent)
            } else {
                // Both permissions are requested together. Only the WRITE_CONTACTS answer
                // re-enters createContact or fails the request.
                requestPermissions()
            }

        } else {
            // With no pending contact, for example after setResult has already cleared it, the
            // callback (if any) gets false.
            setResult(false)
        }
    }

    /**
     * Writes to one fixed file name in filesDir, so each call replaces the previous photo. Any I/O
     * error is logged and swallowed.
     */
    internal fun processProfileImage(byteArray: ByteArray) {
        try {
            val fileName = "ca_contact_profile_photo.png"
            val file = File(context.filesDir, fileName)

            // The whole file is read and compared byte by byte. Saving the same downloaded bytes
            // twice makes the second call only log.
            if (file.exists() && file.readBytes().contentEquals(byteArray)) {
                CLog.i(TAG, "Profile image is already up-to-date. No need to overwrite.")
            } else {
                file.outputStream().use { outputStream ->
                    outputStream.write(byteArray)
                }
                CLog.i(TAG, "Profile image saved successfully.")
            }
        } catch (e: Exception) {
            CLog.e(TAG, e.message.toString())
        }
    }

    private fun readPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        requestPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            )
        )
    }

    /**
     * Clearing after invoking means a callback fires at most once per addContact, and later
     * launcher results with nothing pending do nothing.
     */
    private fun setResult(result: Boolean) {
        contactCallback?.invoke(result)

        contactCallback = null
        contactInfo = null
    }

    /**
     * Permission names other than READ_CONTACTS and WRITE_CONTACTS are ignored. A flag already
     * true is not rewritten.
     */
    private fun updatePermissionPreference(permissionKey: String) {
        val sp = AppPrefs.getRetainedSp()

        if (permissionKey == Manifest.permission.WRITE_CONTACTS) {
            if (!sp.getBoolean(
                    REQUESTED_WRITE_CONTACTS_PERMISSION_PREF_KEY,
                    false
                )
            ) {
                sp.edit()
                    .putBoolean(REQUESTED_WRITE_CONTACTS_PERMISSION_PREF_KEY, true)
                    .apply()
            }
        } else if (permissionKey == Manifest.permission.READ_CONTACTS) {
            if (!sp.getBoolean(
                    REQUESTED_READ_CONTACTS_PERMISSION_PREF_KEY,
                    false
                )
            ) {
                sp.edit()
                    .putBoolean(REQUESTED_READ_CONTACTS_PERMISSION_PREF_KEY, true)
                    .apply()
            }
        }
    }

    fun addContact(contact: UserContactsService.ContactInfo, callback: (Boolean) -> Unit) {
        this.contactInfo = contact
        contactCallback = callback

        createContact()
    }

    /**
     * It returns false only when READ_CONTACTS was requested before, is not granted, and the
     * activity is null or shows no rationale. For example, a first launch returns true because the
     * flag is still false.
     */
    fun canRequestReadPermission(activity: ComponentActivity?): Boolean {
        val hasRequestedReadPermission = AppPrefs.getRetainedSp().getBoolean(
            REQUESTED_READ_CONTACTS_PERMISSION_PREF_KEY,
            false
        )

        if (!hasRequestedReadPermission) {
            return true
        }

        if (readPermissionGranted()) {
            return true
        }

        if (activity?.shouldShowRequestPermissionRationale(
                Manifest.permission.READ_CONTACTS
            ) == true) {
            return true
        }

        return false
    }

    /**
     * The URL is captured from the pending contact at call time, so calling this after setResult
     * uses the default avatar. The coroutine scope is new and not tied to any lifecycle.
     */
    fun downloadContactProfileImage() {

        val profilePhotoUrl = contactInfo?.profilePhoto

        CoroutineScope(Dispatchers.IO).launch {
            // The default avatar bytes are built before the branch so they can serve both the
            // null-URL case and the download-error case.
            val defaultImage = ImageUtils.INSTANCE.getImageByteArrayFromDrawable(context,
                R.drawable.ic_default_profile_avatar)

            if (profilePhotoUrl == null) {
                processProfileImage(defaultImage)
            } else {
                imageDownloadService.downloadImage(
                    profilePhotoUrl
                ) { result ->
                    when (result) {
                        is ImageResult.Success -> {
                            processProfileImage(result.data)
                        }

                        is ImageResult.Error -> {
                            CLog.e(
                                TAG,
                                "Failed to download image: ${result.exception.message}"
                            )

                            processProfileImage(defaultImage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same synchronous existence check that createContact uses, with no permission handling or
     * callback.
     */
    fun existingContact(contactInfo: UserContactsService.ContactInfo) =
        deviceContactsRetriever.contactExistsSync(contactInfo)

    /**
     * Both launchers are lateinit, so this observer must receive onCreate before addContact runs;
     * otherwise launching throws.
     */
    override fun onCreate(owner: LifecycleOwner) {
        requestPermissionLauncher = registry.register(
            permissionLauncherKey,
            owner,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissions.entries.forEach { entry ->
                CLog.i(TAG, "Permission ${entry.key} granted: ${entry.value}")
                // Every answered permission sets its preference flag, but only the WRITE_CONTACTS
                // entry settles the pending request.
                updatePermissionPreference(entry.key)

                if (entry.key == Manifest.permission.WRITE_CONTACTS) {
                    if (entry.value) {
                        createContact()
                    } else {
                        setResult(false)
                    }
                }
            }
        }

        activityResultLauncher = registry.register(
            activityLauncherKey,
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                CLog.i(TAG, "New contact added")
                setResult(true)
            } else {
                CLog.i(TAG, "Add new contact cancelled")
                setResult(false)
            }
        }
    }
}
