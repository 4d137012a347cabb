package support;

import RalviNex.RalviNex_2;
import RalviNex.SASAdapter.SASAdapter;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;

/**
 * For each test, the client kernel connected to the started server, as the README starts it, and its
 * first adapter; disconnected after the test unless the test did.
 */
public abstract class ConnectedKernel {
    protected RalviNex_2 kernel;
    protected SASAdapter adapter;

    @Before
    public void connect() throws Exception {
        RunningServer.start();
        // the kernel takes its key store vivaldikeys from its working folder: the server's
        String dir = System.getProperty("user.dir");
        System.setProperty("user.dir", new File(RunningServer.RUN_DIR, "server").getPath());
        try {
            kernel = new RalviNex_2("127.0.0.1");
        } finally {
            System.setProperty("user.dir", dir);
        }
        adapter = kernel.getSASServer().getAdapters()[0];
    }

    @After
    public void disconnect() throws Exception {
        if (kernel != null) {
            kernel.disconnect();
        }
    }

    /** Waits up to 30 seconds until the condition holds; while the objects are rebuilt, reading them may fail. */
    public static void waitFor(String what, Callable<Boolean> condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            try {
                if (condition.call()) {
                    return;
                }
            } catch (Exception e) {
                // not yet
            }
        }
        throw new AssertionError("not seen in 30 s: " + what);
    }
}
