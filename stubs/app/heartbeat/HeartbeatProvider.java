// Stands in for Firebase's HeartBeatConsumer, named only as a component type.
package app.heartbeat;

public interface HeartbeatProvider {
}
