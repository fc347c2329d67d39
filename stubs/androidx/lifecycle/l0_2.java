// Stands in for the lease on a broadcast that is handled asynchronously (BroadcastReceiver.PendingResult): a() finishes it.
package androidx.lifecycle;

public interface l0_2 {
    void a();
}
