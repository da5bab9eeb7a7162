/*
 * Checks under Robolectric how the audio route is derived from the shadowed AudioManager's output
 * devices and the shadowed Bluetooth adapter. It reads the route through the flow source and
 * through the resolver. Each case first sets a single output device with output(), then reads the
 * route. The permission checker always grants, so these cases never take a denied path.
 */
package app.sensor

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioManager
import org.robolectric.shadows.ShadowBluetoothAdapter

@RunWith(RobolectricTestRunner::class)
class AudioRouteTest {
    private lateinit var audioManager: AudioManager
    private val adapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * A dynamic proxy stands in for BuildInfo: any method returning a primitive boolean answers
     * false, and every other method answers null.
     */
    private val build = Proxy.newProxyInstance(BuildInfo::class.java.classLoader, arrayOf(BuildInfo::class.java)) { _, method, _ ->
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as BuildInfo
    private val granted = PermissionChecker3 { true }

    @Before
    fun setUp() {
        audioManager = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Replaces the shadow's whole output list with one device of the given type, so an earlier
     * call leaves nothing behind.
     */
    private fun output(type: Int) {
        val shadow: ShadowAudioManager = Shadow.extract(audioManager)
        shadow.setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(type).build()))
    }

    @Test
    fun routeFlowReportsWhereAudioGoes() = runBlocking {
        val source = AudioRouteFlowSource(audioManager, adapter, granted, build)
        output(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
        // The expected codes are: A2DP output gives 3, wired headset 2, built-in earpiece 0. Each
        // assertion takes only the first value of a new observe(1) flow, made after the output is
        // set.
        assertEquals(3, source.observe(1).first())
        output(AudioDeviceInfo.TYPE_WIRED_HEADSET)
        assertEquals(2, source.observe(1).first())
        output(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
        assertEquals(0, source.observe(1).first())
    }

    @Test
    fun bluetoothWinsOverTheJackAndNeitherMeansTheDefaultRoute() {
        val resolver = AudioRouteResolver(BluetoothAudioChecker(adapter), AudioHeadsetChecker(audioManager), build, granted)
        output(AudioDeviceInfo.TYPE_WIRED_HEADPHONES)
        assertEquals("JACK", resolver.routeName)
        // Here Bluetooth is read from the adapter's A2DP profile state, not from the outputs. The
        // wired headphones are still the output, yet connecting A2DP turns JACK into BT_ACL, so
        // Bluetooth takes precedence.
        val bluetooth: ShadowBluetoothAdapter = Shadow.extract(adapter)
        bluetooth.setEnabled(true)
        bluetooth.setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED)
        assertEquals("BT_ACL", resolver.routeName)
        // With A2DP disconnected and only the speaker as output, neither Bluetooth nor the jack is
        // found, and that reads as DEFAULT.
        bluetooth.setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_DISCONNECTED)
        output(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
        assertEquals("DEFAULT", resolver.routeName)
    }
}
