/*
 * Checks that right after a fresh launch, with no time run, the screen dump already lists the
 * sign-up number field and the send-code button.
 */
package org.zenlano.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallShowsSignUp() throws Exception {
        Host host = new Host();
        host.launch();
        String screen = host.screen();
        assertTrue(screen, screen.contains("edittxtnumber EditText"));
        assertTrue(screen, screen.contains("btnsendcodsign Button"));
    }
}
