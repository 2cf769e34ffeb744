/*
 * Registers sensor callbacks with the system at UI rate and removes them all in one call. Each
 * callback maps to one listener, so registering the same callback for a second sensor type reuses
 * that listener.
 */
package sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * 传感器监听：同一回调注册多种传感器时共用一个监听器，unregister 全部注销
 */
object SensorHelper {
    private var manager: SensorManager? = null
    private val listeners = mutableMapOf<(SensorEvent) -> Unit, SensorEventListener>()

    fun register(context: Context, sensorType: Int, onChanged: (SensorEvent) -> Unit) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        manager = sensorManager
        // A sensor type the device lacks returns quietly, before any listener is created for it.
        val sensor = sensorManager.getDefaultSensor(sensorType) ?: return
        val listener = listeners.getOrPut(onChanged) {
            object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) = onChanged(event)
                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
            }
        }
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun unregister() {
        listeners.values.forEach { manager?.unregisterListener(it) }
        // Clearing the map means later registrations build new listeners.
        listeners.clear()
    }
}
