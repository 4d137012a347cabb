/*
 * Tests the monitor plugin (plugin 0/11) managing a CIMOM, with each test on a freshly started
 * server that stop() shuts down afterwards. Requests go through send(), which fails the test on
 * any framework error. log() reads the monitor's CIMOM event log, and alerts() counts alert lines
 * in the server's system log. The event tests call manage() first, because events are logged only
 * once the CIMOM is managed and its event registration is through.
 */
package plugins;

import static org.junit.Assert.*;

import Services.NetworkPacket;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import Services.NetworkToJavaConverter;
import support.CallbackListener;
import support.RunningServer;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CIMOMMonitorServiceTest {
    private static final String CLIENT = "127.0.0.1:40021:0";
    private static final File FOLDER = new File(RunningServer.RUN_DIR, "MonitorPlugin");
    private String monitor;

    @Before
    public void start() throws Exception {
        RunningServer.start();
        monitor = RunningServer.pluginWWN(0, 11);
    }

    /** The CIMOM stays managed, and its events alerted, for the server's life: the next test gets a new server. */
    @After
    public void stop() throws Exception {
        // Type 1 to the framework with no body asks it to stop. The connect below gives its
        // listener an accept, so it sees the request; an IOException from that connect is ignored.
        RunningServer.send(1, CLIENT, RunningServer.FRAMEWORK, null);
        // the listener notices the request at its next accept
        try (Socket s = new Socket("127.0.0.1", 3071)) {
        } catch (IOException e) {
        }
        assertTrue(RunningServer.waitForExit(30));
    }

    private byte[] send(int type, byte[] body) throws Exception {
        NetworkPacket reply = RunningServer.send(type, CLIENT, monitor, body);
        assertEquals(0, reply.getFrameworkError());
        return reply.getDatabuffer();
    }

    /** The newest five records of the CIMOM's event log (279), newest first: [0][size][count]{length, XML}. */
    private String log() throws Exception {
        // Command 279 goes at 0, 1 and 5 at offsets 4 and 8, and the language and host text from
        // 12; the other bytes stay zero.
        byte[] request = new byte[48];
        NetworkToJavaConverter.intToByteArray(279, request, 0);
        NetworkToJavaConverter.intToByteArray(1, request, 4);
        NetworkToJavaConverter.intToByteArray(5, request, 8);
        System.arraycopy("enUS127.0.0.1".getBytes(), 0, request, 12, 13);
        byte[] records = send(279, request);
        StringBuilder text = new StringBuilder();
        // Records start at 12, each a four-byte length and that many XML bytes. With a first
        // length of 300, the text is bytes 16 to 315 and the next length sits at 316.
        for (int i = 0, at = 12; i < NetworkToJavaConverter.byteArrayToInt(records, 8); i++) {
            int length = NetworkToJavaConverter.byteArrayToInt(records, at);
            text.append(new String(records, at + 4, length)).append('\n');
            at += 4 + length;
        }
        return text.toString();
    }

    private static int alerts() throws IOException {
        File systemLog = new File(RunningServer.RUN_DIR, "server/storelib-syslog.txt");
        // Limit -1 keeps trailing empty pieces, so pieces minus one counts matches even at the end
        // of the file: two matches give three pieces and a count of 2. A missing file counts 0.
        return systemLog.exists() ? new String(Files.readAllBytes(systemLog.toPath())).split("Event From : 127.0.0.1: Drive removed", -1).length - 1 : 0;
    }

    /** The number of times the CIMOM's event log holds event 114. */
    private int logged() throws Exception {
        return log().split("<id>114</id>", -1).length - 1;
    }

    /** Manages the CIMOM (276) and waits until its registration for events is through; its log is cleared after. */
    private void manage() throws Exception {
        assertEquals(0, NetworkToJavaConverter.byteArrayToInt(send(276, CIMPluginTest.cimomCommand(276, "cim-stand-in", new byte[0]))));
        assertTrue(new File(FOLDER, "127.0.0.1_vuosd.dhdk").exists());
        assertTrue(new File(FOLDER, "127.0.0.1_config-current.xml").length() > 0);

        // the registration for events runs on in the background: raise the event until it is logged
        String log = "";
        // At most 10 rounds of 2 s before the assertion fails with the last log as its message.
        for (int i = 0; i < 10 && !log.contains("<id>114</id>"); i++) {
            RunningServer.raiseEvent("114 2 Drive removed");
            Thread.sleep(2000);
            log = log();
        }
        assertTrue(log, log.contains("<id>114</id>"));
        assertTrue(new File(FOLDER, "127.0.0.1_SASAdapterInfo_0.properties").exists());
        // Command 280 takes the host as a 32-byte zero-padded field. Emptying the log here leaves
        // only events raised after manage().
        send(280, Arrays.copyOf("127.0.0.1".getBytes(), 32));
        assertEquals("", log());
        Thread.sleep(1000);
    }

    @Test
    public void managesACIMOMWhoseEventsAreAlertedAndLogged() throws Exception {
        manage();
        // registered by now: the next event comes through the CIM plugin's callback, logged and alerted
        String log = "";
        int alerted = alerts();
        RunningServer.raiseEvent("114 2 Drive removed");
        // Polls for about 20 s until the event is logged and the alert count has risen over the
        // count taken before the event.
        for (int i = 0; i < 40 && !(log.contains("<id>114</id>") && alerts() > alerted); i++) {
            Thread.sleep(500);
            log = log();
        }
        assertTrue(log, log.contains("<id>114</id>"));
        assertTrue(alerts() > alerted);
    }

    @Test
    public void logsAnEventOnceThatAClientRegisteredBeforeReceivesToo() throws Exception {
        String cim = RunningServer.pluginWWN(1, 6);
        try (CallbackListener listener = new CallbackListener()) {
            // the CIM plugin keeps its receivers in a HashMap: a client that comes before the monitor there
            String client;
            // New clients are registered until one's HashMap bucket is not above the monitor's.
            do {
                client = RunningServer.registerClient(listener.getPort());
            } while (bucket(client) > bucket(monitor));
            byte[] register = Arrays.copyOf(new SimpleCommandPacket((byte) 0, (byte) 1, 0, 264).getByteArray(), 1084);
            NetworkPacket reply = RunningServer.send(271, client, cim, CIMPluginTest.cimomCommand(271, "cim-stand-in", register));
            assertEquals(0, NetworkToJavaConverter.byteArrayToInt(reply.getDatabuffer()));
            manage();
            // Drains callbacks of type 4100 left from manage(), one second per wait, so the next
            // one read belongs to the event below.
            while (listener.next(4100, 1) != null) {
            }

            RunningServer.raiseEvent("114 2 Drive removed");
            NetworkPacket event = listener.next(4100, 20);
            assertNotNull(event);
            assertEquals(114, NetworkToJavaConverter.byteArrayToInt(event.getDatabuffer(), 12 + 8));
            for (int i = 0; i < 40 && logged() == 0; i++) {
                Thread.sleep(500);
            }
            // The extra 2 s gives a second copy time to be logged, so one entry and no further
            // callback show the event was logged once.
            Thread.sleep(2000);
            assertEquals(1, logged());
            assertNull(listener.next(4100, 1));
        }
    }

    private static int bucket(String key) {
        int h = key.hashCode();
        // Takes the spread that HashMap applies to a hash over a 16-bucket table. For a hash of
        // 0x00010003, h >>> 16 is 1, the XOR is 0x00010002 and the bucket is 2.
        return (h ^ (h >>> 16)) & 15;
    }

    @Test
    public void answersTheDefaultConfigurationToAClientThatManagesNoCIMOM() throws Exception {
        byte[] request = new byte[4];
        NetworkToJavaConverter.intToByteArray(277, request);
        String config = new String(send(277, request));
        // Command 277 answers entries like "113=1;". Pass-through command 2 answers an error
        // because no CIMOM is managed.
        assertTrue(config, config.contains("113=1;") && config.contains("114=1;"));
        assertEquals("<monitorcontrol><error/></monitorcontrol>", new String(send(2, "<monitorcontrol><config-request/></monitorcontrol>".getBytes())));
    }
}
