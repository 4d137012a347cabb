package Framework.debuglogger;

/**
 * The kernel's debug log: one line a message on standard output.
 */
public class Logger {
    private static final Logger instance = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return instance;
    }

    public void log(String message, String module, String level) {
        System.out.println(module + " " + level + ": " + message);
    }
}
