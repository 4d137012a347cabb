/*
 * Tests the popup plugin, plugin 0/7. It sends an event's XML, waits until xwininfo's window tree
 * shows the popup by its title, then checks the server log for the event's localized text. start()
 * skips the test when DISPLAY is unset, because the window needs an X display.
 */
package plugins;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;

import Services.NetworkToJavaConverter;
import support.RunningServer;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/** Needs an X display for the server (.ci/run runs the tests under xvfb-run). */
public class PopupServiceTest {
    @Before
    public void start() throws Exception {
        assumeTrue("no X display", System.getenv("DISPLAY") != null);
        RunningServer.start();
    }

    private static String windows() throws Exception {
        Process p = new ProcessBuilder("xwininfo", "-root", "-tree").redirectErrorStream(true).start();
        return new String(p.getInputStream().readAllBytes());
    }

    @Test
    public void showsAnEventInAWindow() throws Exception {
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><message><data><alertData><id>114</id><seqNum>1</seqNum>"
            + "<alertDate></alertDate><class>2</class><paramCount>1</paramCount><param1>0</param1></alertData></data></message>";
        // Four zero bytes come before the XML. Its char length equals its byte count because the
        // text is ASCII.
        byte[] request = new byte[4 + xml.length()];
        System.arraycopy(xml.getBytes(), 0, request, 4, xml.length());
        byte[] reply = RunningServer.send(2, "127.0.0.1:0:0", RunningServer.pluginWWN(0, 7), request).getDatabuffer();
        assertEquals(0, NetworkToJavaConverter.byteArrayToInt(reply));

        long end = System.currentTimeMillis() + 10000;
        // Polls every 200 ms for up to 10 s.
        while (!windows().contains("\"Event Notification Application\"")) {
            assertTrue("no popup window", System.currentTimeMillis() < end);
            Thread.sleep(200);
        }
        String log = new String(Files.readAllBytes(RunningServer.log().toPath()));
        // Event 114 with param1 0 is expected to yield this localized text.
        assertTrue(log.contains("localizedStr :Controller ID: 0: Drive removed"));
    }
}
