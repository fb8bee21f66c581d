/*
 * Launches the app under Robolectric with Host's default device, runs it for 3 s and prints the
 * screen dump. It asserts nothing, so it fails only if launching throws.
 */
package org.zenlano.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** README's start command: the app as Android runs it, under Robolectric; prints the visible screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host host = new Host();
        host.launch();
        host.run(3000);
        System.out.println("=== visible screen ===");
        System.out.print(host.screen());
    }
}
