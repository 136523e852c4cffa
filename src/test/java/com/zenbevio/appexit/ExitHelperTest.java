/*
 * Checks that ExitHelper.quit posts an ExitTask to the main looper and returns without running it.
 */
package com.zenbevio.appexit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ExitHelperTest {
    // The looper is only inspected, never run past quit: ExitTask would end the test JVM.
    @Test
    public void quitPostsExitTaskToTheMainLooper() {
        Looper main = Looper.getMainLooper();
        // Drains the pending posts first, such as the config's arrival, so the message at the head
        // of the queue is the one that quit adds.
        shadowOf(main).idle();
        ExitHelper.quit(RuntimeEnvironment.getApplication());
        // mMessages is MessageQueue's private head of pending messages, read here by reflection.
        Message next = ReflectionHelpers.getField(main.getQueue(), "mMessages");
        assertTrue(next.getCallback() instanceof ExitTask);
        // The looper is not idle because the post is still waiting, which shows that quit did not
        // run ExitTask itself.
        assertFalse(shadowOf(main).isIdle());
    }
}
