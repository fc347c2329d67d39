// Stand-in for Play services' telemetry logging options: the name of the API that logs.
package common;

public final class LogTag {
    public final String api;

    public LogTag(String api) {
        this.api = api;
    }
}
