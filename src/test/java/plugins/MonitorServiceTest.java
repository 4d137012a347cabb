/*
 * Tests the monitor plugin, plugin 0/8 of a freshly started server. It covers the plugin's
 * registration as a framework client, the adapter file it writes after reading the controller's
 * event log, and its clock sync. It also covers its XML pass-through for the alert configuration
 * and the test mail. controllerClock() reads the controller's clock through storelib plugin 1/2.
 * passThrough() sends XML as type 2 and returns the reply as text.
 */
package plugins;

import static org.junit.Assert.*;

import RalviNex.LibraryAPI.StoreLib.MR_TIME_STAMP;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import Services.NetworkToJavaConverter;
import support.RunningServer;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Properties;

import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.Before;
import org.junit.Test;

public class MonitorServiceTest {
    private String monitor;

    @Before
    public void start() throws Exception {
        RunningServer.start();
        monitor = RunningServer.pluginWWN(0, 8);
    }

    /** The controller's clock, read through the storelib plugin (DCMD 0x01080101). */
    private static LocalDateTime controllerClock() throws Exception {
        SL_DCMD_INPUT_T dcmd = new SL_DCMD_INPUT_T(new byte[32], 0);
        // The opcode and flags go into the 32-byte command input, with an 8-byte buffer for the
        // answer.
        dcmd.setopCode(0x01080101);
        dcmd.setflags((char) 2);
        dcmd.setpData(new byte[8]);
        byte[] in = dcmd.getByteArray();
        byte[] packet = new SimpleCommandPacket((byte) 6, (byte) 3, 0, in.length, in).getByteArray();
        byte[] answer = RunningServer.send(6, "127.0.0.1:0:0", RunningServer.pluginWWN(1, 2), packet).getDatabuffer();
        assertEquals(0, NetworkToJavaConverter.byteArrayToInt(answer));
        // The time stamp is read at 76, after 44 bytes of packet header and 32 of command input.
        MR_TIME_STAMP t = new MR_TIME_STAMP(answer, 44 + 32);
        return LocalDateTime.of(t.getyear(), t.getmonth(), t.getday(), t.gethour(), t.getmin(), t.getsec());
    }

    private String passThrough(String xml) throws Exception {
        return new String(RunningServer.send(2, "127.0.0.1:0:0", monitor, xml.getBytes()).getDatabuffer());
    }

    @Test
    public void registersReadsTheControllerAndSetsItsClock() throws Exception {
        byte[] clients = RunningServer.send(260, "127.0.0.1:0:0", RunningServer.FRAMEWORK, null).getDatabuffer();
        boolean monitorClient = false;
        // The reply holds a count, then one 512-byte entry per client. An entry whose first two
        // ints are 0 and 9 counts as the monitor's.
        for (int i = 0; i < NetworkToJavaConverter.byteArrayToInt(clients); i++) {
            monitorClient |= NetworkToJavaConverter.byteArrayToInt(clients, 4 + i * 512) == 0
                && NetworkToJavaConverter.byteArrayToInt(clients, 4 + i * 512 + 4) == 9;
        }
        assertTrue(monitorClient);

        // written once the controller's event log was read for the event registration
        Properties adapter = new Properties();
        try (FileInputStream in = new FileInputStream(new File(RunningServer.RUN_DIR, "MonitorPlugin/SASAdapterInfo_0.properties"))) {
            adapter.load(in);
        }
        assertEquals("0", adapter.getProperty("ADAPTER_ID"));

        // the stand-in's clock starts two hours off; the clock sync sets it 30 s after the start
        long end = System.currentTimeMillis() + 60000;
        // Polls each second for up to 60 s until the controller's clock is within 90 s of this
        // machine's.
        while (Math.abs(Duration.between(LocalDateTime.now(), controllerClock()).getSeconds()) > 90) {
            assertTrue("controller clock not set", System.currentTimeMillis() < end);
            Thread.sleep(1000);
        }
    }

    @Test
    public void readsAndSetsTheAlertConfigurationAndSendsATestMail() throws Exception {
        String config = passThrough("<monitorcontrol><config-request/></monitorcontrol>");
        assertTrue(config, config.contains("<monitor-config>"));
        // Keeps the configuration from its opening tag on, the form that the set and test-mail
        // requests embed.
        String body = config.substring(config.indexOf("<monitor-config>"));

        String changed = body.replaceFirst("<sender>[^<]*</sender>", "<sender>tests@localhost</sender>");
        assertEquals("<monitorcontrol><done/></monitorcontrol>", passThrough("<monitorcontrol>" + changed + "</monitorcontrol>"));
        assertTrue(passThrough("<monitorcontrol><config-request/></monitorcontrol>").contains("<sender>tests@localhost</sender>"));

        GreenMail mail = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        try {
            assertEquals("<monitorcontrol><done/></monitorcontrol>",
                passThrough("<monitorcontrol><test-mail>" + changed + "</test-mail></monitorcontrol>"));
            assertTrue(mail.waitForIncomingEmail(10000, 1));
            MimeMessage sent = mail.getReceivedMessages()[0];
            assertEquals("tests@localhost", sent.getFrom()[0].toString());
            assertTrue(GreenMailUtil.getBody(sent).contains("Testing the Email Configuration."));
        } finally {
            mail.stop();
            // Restores the configuration read at the start, even when the mail checks fail.
            passThrough("<monitorcontrol>" + body + "</monitorcontrol>");
        }

        // An unknown element and text that is not XML both get the error reply.
        assertEquals("<monitorcontrol><error/></monitorcontrol>", passThrough("<monitorcontrol><reboot/></monitorcontrol>"));
        assertEquals("<monitorcontrol><error/></monitorcontrol>", passThrough("monitorcontrol"));
    }
}
