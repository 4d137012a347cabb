package plugins;

import static org.junit.Assert.*;

import support.RunningServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * Framework discovery between two network namespaces that the test makes,
 * joined by a veth pair with private addresses that exist only inside them:
 * the multicast never reaches this machine's own network. Needs root and ip.
 */
public class NetworkCapabilityPluginTest {
    private static final String ID = Long.toString(ProcessHandle.current().pid());
    private static final String[] NAMESPACES = {"rm7a-" + ID, "rm7b-" + ID};
    private static final String[] ADDRESSES = {"10.71.0.1", "10.71.0.2"};
    private final List<Process> frameworks = new ArrayList<Process>();

    private static String run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(String.join(" ", command) + ": " + out, 0, p.waitFor());
        return out;
    }

    private static File runDir(int i) {
        return new File(RunningServer.RUN_DIR, NAMESPACES[i].substring(0, 4));
    }

    @After
    public void removeNamespaces() throws Exception {
        for (Process p : frameworks) {
            p.destroyForcibly().waitFor();
        }
        for (String ns : NAMESPACES) {
            new ProcessBuilder("ip", "netns", "del", ns).start().waitFor();
        }
    }

    /**
     * The frameworks that the framework in namespace i lists (262 to its plugin 0/2),
     * or with a framework's WWN, the plugins of that framework asked through it.
     */
    private static String frameworkList(int i, String... framework) throws Exception {
        String classpath = new File("target/test-classes").getAbsolutePath() + ":" + new File("target/classes").getAbsolutePath();
        List<String> command = new ArrayList<String>(List.of("ip", "netns", "exec", NAMESPACES[i], "java", "-cp", classpath,
            "support.RunningServer", new File(runDir(i), "server/vivaldikeys").getPath()));
        command.addAll(List.of(framework));
        Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }

    @Test
    public void frameworksInTwoNamespacesListAndReachEachOther() throws Exception {
        RunningServer.start();
        assertNull("discovery starts only on an address other than loopback", RunningServer.pluginWWN(0, 2));

        for (String ns : NAMESPACES) {
            run("ip", "netns", "add", ns);
            run("ip", "-n", ns, "link", "set", "lo", "up");
        }
        run("ip", "-n", NAMESPACES[0], "link", "add", "veth0", "type", "veth", "peer", "name", "veth1", "netns", NAMESPACES[1]);
        for (int i = 0; i < 2; i++) {
            run("ip", "-n", NAMESPACES[i], "addr", "add", ADDRESSES[i] + "/24", "dev", "veth" + i);
            run("ip", "-n", NAMESPACES[i], "link", "set", "veth" + i, "up");
        }
        // the plugin joins the multicast group only on interfaces that are up and running at its start
        for (int i = 0; i < 2; i++) {
            for (int tries = 0; !run("ip", "-n", NAMESPACES[i], "link", "show", "veth" + i).contains("state UP"); tries++) {
                assertTrue(tries < 100);
                Thread.sleep(100);
            }
        }
        for (int i = 0; i < 2; i++) {
            File server = new File(runDir(i), "server");
            server.mkdirs();
            Files.write(new File(server, "framework.properties").toPath(), "FRAMEWORK_SERVICE=1\n".getBytes());
            // one installation's key store on both hosts, so that each framework trusts the other
            Files.copy(new File(RunningServer.RUN_DIR, "server/vivaldikeys").toPath(), new File(server, "vivaldikeys").toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            ProcessBuilder pb = new ProcessBuilder("ip", "netns", "exec", NAMESPACES[i], "bash", "start-server.sh", "0");
            pb.environment().put("RUN_DIR", runDir(i).getPath());
            pb.redirectErrorStream(true).redirectOutput(new File(runDir(i), "server.log"));
            frameworks.add(pb.start());
        }

        long end = System.currentTimeMillis() + 60000;
        String[] lists = new String[2];
        while (true) {
            for (int i = 0; i < 2; i++) {
                lists[i] = frameworkList(i);
            }
            if (lists[0].contains(ADDRESSES[1] + ":3071:0") && lists[1].contains(ADDRESSES[0] + ":3071:0")) {
                break;
            }
            assertTrue("lists: " + lists[0] + " / " + lists[1], System.currentTimeMillis() < end);
            Thread.sleep(1000);
        }
        // a request to the other host's framework is forwarded there
        assertTrue(frameworkList(0, ADDRESSES[1] + ":3071:0").contains(ADDRESSES[1] + ":3071:"));
    }
}
