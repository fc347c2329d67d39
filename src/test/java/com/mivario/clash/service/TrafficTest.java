/*
 * Feeds traffic counts into the core and checks the speed line that TrafficKt builds from them.
 */
package com.mivario.clash.service;

import static org.junit.Assert.assertEquals;

import com.mivario.clash.VpnHost;
import com.mivario.clash.core.Core;
import com.mivario.clash.service.models.TrafficKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrafficTest {

    @Test
    public void theCoresTrafficReadsAsASpeedLine() throws InterruptedException {
        Core core = Core.INSTANCE;
        core.startTun(3);
        // flow repeats the feed in two consecutive seconds, so the reads below fall within a
        // second that holds these counts.
        VpnHost.flow(() -> {
            core.onTraffic(512, 3L << 40, false);
            core.onTraffic(1024, 0, true);
        });
        // A read takes nothing away: each reader of the second gets the same line.
        assertEquals("1.5KB/s↑  3.0TB/s↓", TrafficKt.getSpeedTrafficText(core, false));
        assertEquals("1.5KB/s↑  3.0TB/s↓", TrafficKt.getSpeedTrafficText(core, false));
        // With false the line sums both records: 512 + 1024 = 1536 bytes shows as 1.5KB, and 3 <<
        // 40 shows as 3.0TB; with true only the record fed with true counts, giving 1024 up and 0
        // down.
        assertEquals("1.0KB/s↑  0B/s↓", TrafficKt.getSpeedTrafficText(core, true));
        core.stopTun();
    }
}
