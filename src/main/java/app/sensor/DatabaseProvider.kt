package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase
import javax.inject.Provider

/** The provider of the sensor engine's database, under the name its users give it. */
typealias DatabaseProvider = Provider<SensorEngineDatabase>
