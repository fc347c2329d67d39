// Stands in for Firebase's UserAgentPublisher, named only as a component type.
package app.factory;

public interface UserAgentPublisher {
}
