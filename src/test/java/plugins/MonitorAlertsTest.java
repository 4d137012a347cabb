/*
 * Tests that a critical event reaches each alert channel of a freshly started server. A GreenMail
 * SMTP server on port 25 receives the mail, and the system log gains the event's line. The popup
 * waits in a backlog file until a popup client registers. The popup part must come after the mail
 * part, because the backlog it checks is written while no popup client exists.
 */
package plugins;

import static org.junit.Assert.*;

import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import support.CallbackListener;
import support.RunningServer;

import java.io.File;
import java.nio.file.Files;

import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.Before;
import org.junit.Test;

/** Event 114 is configured CRITICAL in dist/MegaMonitor/config-current.xml: e-mail, system log and popup. */
public class MonitorAlertsTest {
    private static final File SERVER = new File(RunningServer.RUN_DIR, "server");

    @Before
    public void start() throws Exception {
        RunningServer.start();
    }

    private static String read(String file) throws Exception {
        File f = new File(SERVER, file);
        // A missing file reads as empty text, so counts on it start at 0.
        return f.exists() ? new String(Files.readAllBytes(f.toPath())) : "";
    }

    private static void waitFor(String file, String text, int times) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        // Polls every 200 ms for at most 20 s while the file splits into no more than times
        // pieces. With times 2, one occurrence gives two pieces and it keeps polling, while two
        // occurrences give three and it returns.
        while (read(file).split(text, -1).length <= times) {
            assertTrue(file + " lacks " + text, System.currentTimeMillis() < end);
            Thread.sleep(200);
        }
    }

    @Test
    public void mailsLogsAndPopsUpAnEvent() throws Exception {
        // Occurrences already in the system log are counted before the event is raised.
        int logged = read("storelib-syslog.txt").split("2 Controller ID: 0: Drive removed", -1).length - 1;
        GreenMail mail = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        try {
            RunningServer.raiseEvent("114 2 Drive removed");
            assertTrue(mail.waitForIncomingEmail(20000, 1));
            MimeMessage sent = mail.getReceivedMessages()[0];
            assertEquals("admin@localhost", sent.getAllRecipients()[0].toString());
            assertTrue(sent.getSubject(), sent.getSubject().startsWith("Critical | Event occured on: "));
            String body = GreenMailUtil.getBody(sent);
            assertTrue(body, body.contains("Controller ID: 0: Drive removed"));
            assertTrue(body, body.contains("Event ID:114"));
            assertTrue(body, body.contains("Driver Name: storelib stand-in"));
            // the system log follows the mail
            waitFor("storelib-syslog.txt", "2 Controller ID: 0: Drive removed", logged);
        } finally {
            mail.stop();
        }

        // no popup client yet: the popup waits in the backlog, then goes to the client that says it is up
        waitFor("popinit.logfrmboot", "<id>114</id>", 0);
        try (CallbackListener popup = new CallbackListener()) {
            byte[] info = new byte[512];
            // The 512-byte client info carries 10 at offset 4 and the listener's port at 40. Type
            // 257 to the framework answers the new client's WWN.
            NetworkToJavaConverter.intToByteArray(10, info, 4);
            NetworkToJavaConverter.intToByteArray(popup.getPort(), info, 40);
            String client = NetworkPacket.convertByteArrayToWWNString(
                RunningServer.send(257, "127.0.0.1:" + popup.getPort() + ":0", RunningServer.FRAMEWORK, info).getDatabuffer());
            // Type 278 to plugin 0/8 with 12 zero bytes releases the backlog to this client as a
            // type 2 callback, and the backlog file loses the event.
            RunningServer.send(278, client, RunningServer.pluginWWN(0, 8), new byte[12]);
            NetworkPacket backlog = popup.next(2, 10);
            assertNotNull(backlog);
            assertTrue(new String(backlog.getDatabuffer()).contains("<id>114</id>"));
            assertFalse(read("popinit.logfrmboot").contains("<id>114</id>"));

            RunningServer.raiseEvent("114 2 Drive removed");
            NetworkPacket shown = popup.next(2, 20);
            assertNotNull(shown);
            assertTrue(new String(shown.getDatabuffer()).contains("<id>114</id>"));
        }
    }
}
