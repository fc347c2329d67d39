// Stands in for Google datatransport's TransportScheduleCallback: told null on success, else the failure.
package g4;

public interface f {
    void a(Exception exception);
}
