package app.monitor

import android.app.Service
import android.os.PowerManager
import android.service.quicksettings.Tile
import com.mivario.clash.TileService
import com.mivario.clash.core.Core
import com.mivario.clash.service.VpnService
import com.mivario.clash.service.models.TrafficKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Follows the screen while the service runs: state is the latest traffic line seen with the screen on. */
class ServiceObserver(@JvmField val service: Service) {
    @Volatile
    @JvmField
    var state: Any? = null
}

/** Follows screen and doze while the service runs: state is whether the device is awake. */
class ServiceWatcher(@JvmField val service: Service) {
    @Volatile
    @JvmField
    var state: Any? = null

    /** Awake means the screen is on and the device is not in doze. */
    fun awake(): Boolean {
        val power = service.getSystemService(PowerManager::class.java) ?: return true
        return power.isInteractive && !power.isDeviceIdleMode
    }
}

/**
 * Combines the monitors' sources. Kind 4 gets [tick, idle, screen on] and gives the traffic line
 * while the screen is on and the device not idle, null otherwise.
 */
class CombineTransform(private val kind: Int, completion: Continuation<Any?>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(values: Any?): Any? {
        val latest = values as Array<*>
        return if (latest[2] == true && latest[1] != true) TrafficKt.getSpeedTrafficText(Core.INSTANCE, false) else null
    }
}

/**
 * Takes each collected state to its owner: kind 0 the observer (its line is the VPN service's
 * notification text), 1 the watcher, 3 the tile (running or not).
 */
class StateCollector(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (owner as ServiceObserver).state = value
                (owner.service as VpnService).showTraffic(value as String?)
            }
            1 -> (owner as ServiceWatcher).state = value
            else -> {
                val tile = (owner as TileService).qsTile ?: return
                tile.state = if (value == true) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
                tile.updateTile()
            }
        }
    }
}
