package com.mivario.clash.service;

import static org.junit.Assert.assertEquals;

import com.mivario.clash.core.Core;
import com.mivario.clash.service.models.TrafficKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrafficTest {

    @Test
    public void theCoresTrafficReadsAsASpeedLine() {
        Core core = Core.INSTANCE;
        core.startTun(3);
        core.onTraffic(512, 3L << 40, false);
        core.onTraffic(1024, 2L << 20, true);
        assertEquals("1.5KB/s↑  3.0TB/s↓", TrafficKt.getSpeedTrafficText(core, false));
        core.onTraffic(100, 0, true);
        assertEquals("100B/s↑  0B/s↓", TrafficKt.getSpeedTrafficText(core, true));
        core.stopTun();
    }
}
