// Stand-in for datatransport's TransportRuntime under the name the files use: its clocks, scheduler, uploader and initializer.
package app.transport;

import app.scheduling.EventScheduler;
import app.upload.EventUploader;
import app.webview.bridge.UptimeClock;
import app.webview.bridge.WallClock;

public final class TransportService {
    public final WallClock wallClock;
    public final UptimeClock uptimeClock;
    public final EventScheduler scheduler;
    public final EventUploader uploader;
    public final Object initializer;

    public TransportService(WallClock wallClock, UptimeClock uptimeClock, EventScheduler scheduler,
            EventUploader uploader, Object initializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        // Only stores the initializer; datatransport's TransportRuntime constructor also has it
        // schedule work for contexts already waiting.
        this.initializer = initializer;
    }
}
