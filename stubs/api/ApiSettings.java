// Stand-in for Play services' GoogleApi.Settings, whose client runs against the Play services process (a host).
package api;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
