package support;

import RalviNex.RalviNex_2;

import java.io.File;
import java.util.concurrent.Callable;

/** The client kernel connected to the started server, and waiting for what its events bring. */
public class Kernels {
    /** A kernel connected to the started server; it takes the server's key store from its working folder. */
    public static RalviNex_2 connect() throws Exception {
        RunningServer.start();
        String dir = System.getProperty("user.dir");
        System.setProperty("user.dir", new File(RunningServer.RUN_DIR, "server").getPath());
        try {
            return new RalviNex_2("127.0.0.1");
        } finally {
            System.setProperty("user.dir", dir);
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
