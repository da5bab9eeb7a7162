/*
 * Converts crash, settings and roadside records between server models, database entities and
 * public models. The crash mapping also drops and normalizes server values.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.model.Crash
import com.talvario.mobilesdk.crash.api.roadside.model.RoadsideService
import com.talvario.mobilesdk.crash.api.roadside.model.RoadsideServiceRequest
import com.talvario.mobilesdk.crash.internal.database.model.CrashEntity
import com.talvario.mobilesdk.crash.internal.database.model.CrashSettingsEntity
import com.talvario.mobilesdk.crash.internal.database.model.RoadsideServiceEntity
import com.talvario.mobilesdk.crash.internal.database.model.RoadsideServiceRequestEntity
import com.talvario.mobilesdk.crash.internal.network.crashassist.model.CrashApiModel
import com.talvario.mobilesdk.crash.internal.network.roadside.RoadsideRequestApiModel
import com.talvario.mobilesdk.crash.internal.network.roadside.RoadsideServiceApiModel
import com.talvario.mobilesdk.crash.internal.network.settings.CrashSettingsApiModel
import java.time.Instant

/**
 * Created once when the file loads and reused by each CrashApiModel.toEntity call.
 */
private val confirmationMapper = CrashConfirmationMapper()
/**
 * Used for the type round trip in CrashApiModel.toEntity.
 */
private val typeLookup = CrashTypeLookup()

/**
 * A crash in a state this SDK does not know is left out (null); an unknown type is stored as null.
 */
internal fun CrashApiModel.toEntity(): CrashEntity? = confirmationMapper.valueLookup(confirmation)?.let {
    // The type is read from its code and written back as a code, and the looked-up confirmation's
    // value is stored. Instant.parse throws DateTimeParseException when createdAt is not an
    // ISO-8601 instant, so the call fails instead of returning null.
    CrashEntity(id, driverId, typeLookup.toCode(typeLookup.fromCode(type)), it.value, Instant.parse(createdAt).toEpochMilli())
}

/**
 * Reverses toEntity for reading: the epoch millis become an Instant again, and the stored
 * confirmation is parsed into the escalation state.
 */
internal fun CrashEntity.toCrash() = Crash(
    id = id,
    driverId = driverId,
    type = type,
    escalationState = confirmation.parseConfirmation().toEscalationState(),
    createdAt = Instant.ofEpochMilli(createdAt),
)

internal fun CrashSettingsApiModel.toEntity() =
    CrashSettingsEntity(crashDetectionEnabled = crashDetectionEnabled, deviceEnabled = deviceEnabled, escalationAllowed = escalationAllowed)

/**
 * A null entity gives a snapshot with all three values null.
 */
internal fun CrashSettingsEntity?.toSnapshot() =
    CrashSettingsSnapshot(this?.crashDetectionEnabled, this?.deviceEnabled, this?.escalationAllowed)

/**
 * The roadside mappers copy their fields one to one, with no checks or defaults.
 */
internal fun RoadsideRequestApiModel.toEntity() = RoadsideServiceRequestEntity(id, crashId, type, status)

internal fun RoadsideServiceRequestEntity.toRequest() = RoadsideServiceRequest(id, crashId, type, status)

internal fun RoadsideServiceApiModel.toEntity() = RoadsideServiceEntity(id, type, name, phoneNumber)

internal fun RoadsideServiceEntity.toService() = RoadsideService(id, type, name, phoneNumber)
