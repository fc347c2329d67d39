// Stands in for camera-pipe-integration's feature combination request: the session config that is queried.
package app.background

import u.StreamConfig

class ComponentState(val config: Config) {
    class Config(val streams: List<StreamConfig>, val sessionParameters: Map<*, *>)
}
