/*
 * Stand-in for the storage controllers and their native libraries (storelibjni, storelibirjni),
 * which can't be had here. The JNI shims in stubs/native hand every native call of the storelib
 * plugins to this class. It keeps the controllers' state, read when the server starts from
 * storelib.properties in the folder that the system property stubs.dir names, answers the
 * storelib command packets from that state with the project's StoreLib structures, and hands
 * the events of its controllers to the plugin's pluginCallback (those of a registration made
 * through a CIMOM to CIMStandIn).
 */
package stubs;

import RalviNex.LibraryAPI.StoreLib.SL_CTRL_HEALTH_T;

import Services.NetworkToJavaConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import plugins.StorelibPlugin;

public class StoreLibStandIn {
    /** where a command's data, and its answer, start in the command packet */
    static final int DATA = 44;
    static final int STATUS_OK = 0;
    static final int STATUS_INVALID_COMMAND = 1;
    static final int EVENT_SIZE = 268;

    private static final Map<String, StoreLibStandIn> libraries = new HashMap<String, StoreLibStandIn>();
    private static Properties settings;

    final String library;
    final List<StandInController> controllers = new ArrayList<StandInController>();
    /** AEN registrations: unique id to controller id */
    private final Map<Integer, Integer> registrations = new HashMap<Integer, Integer>();
    /** registrations whose events go to a listener rather than to the plugin (CIMStandIn) */
    private final Map<Integer, Consumer<byte[]>> listeners = new HashMap<Integer, Consumer<byte[]>>();
    private int nextUniqueId = 1;
    private final BlockingQueue<byte[]> pendingEvents = new LinkedBlockingQueue<byte[]>();
    private volatile boolean delivering;
    private int eventLinesRead;

    private StoreLibStandIn(String library) {
        this.library = library;
        for (String id : settings().getProperty(library + ".controllers", "").split(",")) {
            if (id.trim().length() > 0) {
                controllers.add(new StandInController(this, Integer.parseInt(id.trim()), settings));
            }
        }
        // lines written before this start were raised by an earlier one
        try {
            eventLinesRead = Files.readAllLines(eventFile().toPath()).size();
        } catch (IOException e) {
            eventLinesRead = 0;
        }
    }

    private static File eventFile() {
        return new File(settings().getProperty("eventFile", "storelib-events.txt"));
    }

    static synchronized Properties settings() {
        if (settings == null) {
            settings = new Properties();
            File file = new File(System.getProperty("stubs.dir", "stubs"), "storelib.properties");
            try (FileInputStream in = new FileInputStream(file)) {
                settings.load(in);
            } catch (IOException e) {
                System.out.println("Storelib stand-in: no settings in " + file.getAbsolutePath());
            }
        }
        return settings;
    }

    static synchronized StoreLibStandIn get(String library) {
        StoreLibStandIn lib = libraries.get(library);
        if (lib == null) {
            lib = new StoreLibStandIn(library);
            libraries.put(library, lib);
        }
        return lib;
    }

    // ---- the native methods of the plugins, as the JNI shims hand them on ----

    public static boolean init(String library) {
        return get(library) != null;
    }

    public static boolean exit(String library) {
        get(library).delivering = false;
        return true;
    }

    public static String version(String library) {
        return settings().getProperty(library + ".version", library);
    }

    public static boolean processCommand(String library, byte[] buffer) {
        StoreLibStandIn lib = get(library);
        synchronized (lib) {
            if (buffer.length == 71 && buffer[0] == 0x4D) {
                return lib.requestPointInTime(buffer);
            }
            if (buffer.length < DATA) {
                return false;
            }
            NetworkToJavaConverter.intToByteArray(lib.answer(buffer), buffer, 0);
            return true;
        }
    }

    /** Blocks, handing each event to the plugin, until stopCallbacks. */
    public static void startCallbacks(String library, Object plugin, byte[] buffer) {
        StoreLibStandIn lib = get(library);
        lib.delivering = true;
        while (lib.delivering) {
            try {
                lib.readEventFile();
                byte[] event = lib.pendingEvents.poll(200, TimeUnit.MILLISECONDS);
                if (event != null) {
                    ((StorelibPlugin) plugin).pluginCallback(event);
                }
            } catch (InterruptedException e) {
                return;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public static void stopCallbacks(String library) {
        get(library).delivering = false;
    }

    /** The system-log alert: one line a call in the system-log file. */
    public static synchronized void systemLog(byte[] buffer, String text, int id) {
        try (FileWriter out = new FileWriter(settings().getProperty("systemLogFile", "storelib-syslog.txt"), true)) {
            out.write(id + " " + text + System.lineSeparator());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Hands the events of an AEN registration to the listener rather than to the plugin. */
    synchronized void listen(int uniqueId, Consumer<byte[]> listener) {
        listeners.put(uniqueId, listener);
    }

    // ---- commands ----

    private int answer(byte[] b) {
        int ctrlId = NetworkToJavaConverter.byteArrayToInt(b, 8);
        if (b[4] == 0) {
            switch (b[5]) {
                case 1:
                    return register(b, ctrlId);
                case 2:
                    return registrations.remove(NetworkToJavaConverter.byteArrayToInt(b, 20)) != null
                        ? STATUS_OK : STATUS_INVALID_COMMAND;
                case 3:
                    return controllerList(b, controllers);
                case 5:
                    return health(b);
                case 10:
                    // none of these controllers is a virtual one
                    return controllerList(b, new ArrayList<StandInController>());
                default:
                    return STATUS_INVALID_COMMAND;
            }
        }
        StandInController controller = controller(ctrlId);
        return controller == null ? STATUS_INVALID_COMMAND : controller.answer(b);
    }

    StandInController controller(int ctrlId) {
        for (StandInController c : controllers) {
            if (c.id == ctrlId) {
                return c;
            }
        }
        return null;
    }

    private int controllerList(byte[] b, List<StandInController> list) {
        byte[] answer = new byte[4 + 4 * list.size()];
        NetworkToJavaConverter.shortTobyteArray((short) list.size(), answer, 0);
        for (int i = 0; i < list.size(); i++) {
            NetworkToJavaConverter.intToByteArray(list.get(i).id, answer, 4 + 4 * i);
        }
        return put(b, answer);
    }

    /** SL_SYSTEM_HEALTH_T: a count, then one SL_CTRL_HEALTH_T a controller. */
    private int health(byte[] b) {
        byte[] answer = new byte[4 + controllers.size() * SL_CTRL_HEALTH_T.SL_CTRL_HEALTH_T_SIZE];
        NetworkToJavaConverter.shortTobyteArray((short) controllers.size(), answer, 0);
        for (int i = 0; i < controllers.size(); i++) {
            System.arraycopy(controllers.get(i).health().getByteArray(), 0, answer,
                4 + i * SL_CTRL_HEALTH_T.SL_CTRL_HEALTH_T_SIZE, SL_CTRL_HEALTH_T.SL_CTRL_HEALTH_T_SIZE);
        }
        return put(b, answer);
    }

    /** AEN registration: the answer's unique id is at 304; the events follow from then on. */
    private int register(byte[] b, int ctrlId) {
        if (controller(ctrlId) == null || b.length < 308) {
            return STATUS_INVALID_COMMAND;
        }
        int uniqueId = nextUniqueId++;
        registrations.put(uniqueId, ctrlId);
        NetworkToJavaConverter.intToByteArray(uniqueId, b, 304);
        return STATUS_OK;
    }

    /** The schedule-expired point-in-time request: LD target ids at 1, their count at 65, the controller at 67. */
    private boolean requestPointInTime(byte[] b) {
        StandInController controller = controller(NetworkToJavaConverter.byteArrayToInt(b, 67));
        short count = NetworkToJavaConverter.byteArrayToShort(b, 65);
        System.out.println("Storelib stand-in: point-in-time request for " + count + " logical drive(s)");
        return controller != null && controller.arraysAndSnapshots.requestPointInTime(b);
    }

    /** Copies an answer to the data area, as far as the command's data size and buffer reach. */
    static int put(byte[] b, byte[] answer) {
        return put(b, DATA, NetworkToJavaConverter.byteArrayToInt(b, 32), answer);
    }

    static int put(byte[] b, int offset, int room, byte[] answer) {
        System.arraycopy(answer, 0, b, offset, Math.max(0, Math.min(answer.length, Math.min(room, b.length - offset))));
        return STATUS_OK;
    }

    // ---- events ----

    /** Hands a logged event (MR_EVT_DETAIL) to each registration for its controller. */
    void deliver(StandInController controller, byte[] detail) {
        for (Iterator<Map.Entry<Integer, Integer>> it = registrations.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Integer> registration = it.next();
            if (registration.getValue() == controller.id) {
                byte[] event = new byte[EVENT_SIZE];
                NetworkToJavaConverter.intToByteArray(controller.id, event, 4);
                NetworkToJavaConverter.intToByteArray(registration.getKey(), event, 8);
                System.arraycopy(detail, 0, event, 12, detail.length);
                Consumer<byte[]> listener = listeners.get(registration.getKey());
                if (listener != null) {
                    listener.accept(event);
                } else {
                    pendingEvents.add(event);
                }
            }
        }
    }

    /** Raises an event for each line "code class description" added to the event file. */
    private void readEventFile() {
        File file = eventFile();
        if (controllers.isEmpty() || !file.exists()) {
            return;
        }
        try {
            List<String> lines = Files.readAllLines(file.toPath());
            synchronized (this) {
                for (; eventLinesRead < lines.size(); eventLinesRead++) {
                    String[] parts = lines.get(eventLinesRead).trim().split("\\s+", 3);
                    if (parts.length >= 2) {
                        controllers.get(0).raise(Integer.decode(parts[0]), Integer.parseInt(parts[1]),
                            parts.length > 2 ? parts[2] : "");
                    }
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
