/*
 * Checks two uses of ProxyAdapter. As a state cache it keeps the state with the larger number and
 * stops changing once the i0 state wrapping an exception is set. As a creation guard it returns
 * the continuation's preset result from beginCreating and fails on a second markCreated.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import v1.b1;
import v1.d_2;
import v1.i0;

@RunWith(RobolectricTestRunner.class)
public class ProxyAdapterTest {
    @Test
    public void theStoreCacheKeepsTheNewestState() {
        ProxyAdapter cache = new ProxyAdapter(2);
        // Before any update the cache reports b1.b.
        assertEquals(b1.b, cache.currentState());
        d_2 three = new d_2("three", 3);
        cache.updateState(three);
        // A state with a smaller number than the current one, 2 after 3, is ignored.
        cache.updateState(new d_2("two", 2));
        assertEquals(three, cache.currentState());
        d_2 five = new d_2("five", 5);
        cache.updateState(five);
        assertEquals(five, cache.currentState());
        i0 closed = new i0(new IllegalStateException());
        // After the i0 state is stored, even a state with a larger number, 9, no longer replaces
        // it.
        cache.updateState(closed);
        cache.updateState(new d_2("nine", 9));
        assertEquals(closed, cache.currentState());
    }

    @Test
    public void aCreationGoesFromPendingThroughCreatingToCreatedOnce() {
        ProxyAdapter creation = new ProxyAdapter(new f3_2());
        i3_2 resumed = new i3_2(creation, null);
        resumed.k0 = 1 | Integer.MIN_VALUE;
        resumed.i0 = Unit.INSTANCE;
        // The continuation already holds Unit as its result, and beginCreating returns that value.
        assertEquals(Unit.INSTANCE, creation.beginCreating(resumed));
        creation.markCreated();
        assertThrows(NullPointerException.class, creation::markCreated);
    }
}
