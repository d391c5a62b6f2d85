/*
 * Checks three behaviours of RobotState: how notifyAllSubscribers hands states to
 * RobotStateListener listeners while an earlier delivery is still running, that clone gives each
 * array and vector field its own object, and how the integer bit setters split one value into byte
 * arrays of 0 and 1 per bank. The first test steers the listener with latches, so the moment of
 * each send is fixed rather than raced.
 */
package com.ur.monitor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.util.event.EventManager;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;

class RobotStateTest {

    @Test
    void sendsThatFindTheSlotFullAreDroppedAndCounted() throws Exception {
        // entered shows the first delivery is inside the listener, release lets it go on, and
        // deliveries expects two states in all: the blocked one and the one that waited behind it.
        CountDownLatch entered = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch deliveries = new CountDownLatch(2);
        AtomicBoolean blockOnce = new AtomicBoolean(true);
        new EventManager().addStrongListener(RobotStateListener.class, state -> {
            // Only the first call blocks; getAndSet lets every later call go straight to the
            // count.
            if (blockOnce.getAndSet(false)) {
                entered.countDown();
                try {
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            deliveries.countDown();
        });
        try {
            RobotState state = new RobotState(false);
            state.notifyAllSubscribers();
            assertTrue(entered.await(5, TimeUnit.SECONDS));
            // The first state is still blocked in the listener, yet this second send finds room,
            // so the test expects nothing dropped.
            state.notifyAllSubscribers();
            assertEquals(0, RobotState.getUnhandledEventsCount());
            // These two sends find the one waiting place already taken, so each is dropped and the
            // unhandled count reaches 2.
            state.notifyAllSubscribers();
            state.notifyAllSubscribers();
            assertEquals(2, RobotState.getUnhandledEventsCount());
        } finally {
            // Kept in finally so that a failed assertion does not leave the listener thread
            // waiting out its five seconds.
            release.countDown();
        }
        assertTrue(deliveries.await(5, TimeUnit.SECONDS));
    }

    @Test
    void cloneCopiesEveryArrayAndVector() throws Exception {
        RobotState original = new RobotState(false);
        // 5 is binary 101, so digitalIn holds 1 at entries 0 and 2, which gives the closing value
        // check something other than all zeros.
        original.setDigitalIn(5);
        RobotState copy = original.clone();
        // getFields sees only public fields; each array, JointPositionVector or Pose6d among them
        // must be a different object in the copy, so the copy does not share them with the
        // original.
        for (Field field : RobotState.class.getFields()) {
            Class<?> type = field.getType();
            if (type.isArray() || type == JointPositionVector.class || type == Pose6d.class) {
                assertNotSame(field.get(original), field.get(copy), field.getName());
            }
        }
        assertArrayEquals(original.digitalIn, copy.digitalIn);
        assertEquals(original.jointPosition, copy.jointPosition);
    }

    @Test
    void bitFieldsAreSplitIntoBanks() {
        RobotState state = new RobotState(false);
        // 0x10203 sets bits 0, 1, 9 and 16: bits 0 to 7 go to digitalIn, 8 to 15 to configurableIn
        // (bit 9 is its entry 1) and 16 to 17 to toolIn (bit 16 is its entry 0).
        state.setDigitalIn(0x10203);
        assertArrayEquals(new byte[] {1, 1, 0, 0, 0, 0, 0, 0}, state.digitalIn);
        assertArrayEquals(new byte[] {0, 1, 0, 0, 0, 0, 0, 0}, state.configurableIn);
        assertArrayEquals(new byte[] {1, 0}, state.toolIn);
        // Setting 0 clears toolIn, so each call rewrites every bank instead of only adding set
        // bits.
        state.setDigitalIn(0);
        assertArrayEquals(new byte[2], state.toolIn);

        // 0x20180 sets bits 7, 8 and 17, which land in the last digitalOut entry, the first
        // configurableOut entry and the second toolOut entry.
        state.setDigitalOut(0x20180);
        assertArrayEquals(new byte[] {0, 0, 0, 0, 0, 0, 0, 1}, state.digitalOut);
        assertArrayEquals(new byte[] {1, 0, 0, 0, 0, 0, 0, 0}, state.configurableOut);
        assertArrayEquals(new byte[] {0, 1}, state.toolOut);

        // The value has its low 22 bits set, yet the test expects an array of 21 entries, all 1.
        state.setEuromapInput((1L << 22) - 1);
        assertEquals(21, state.euromapInput.length);
        for (byte bit : state.euromapInput) {
            assertEquals(1, bit);
        }
    }
}
