/*
 * Holds the framework's world-wide name, which is set once when the object is built and only read
 * afterwards.
 */
package Framework;

/**
 * Identity of the running framework.
 */
public class FrameworkInfo {
    private final String frameworkWWN;

    public FrameworkInfo(String frameworkWWN) {
        this.frameworkWWN = frameworkWWN;
    }

    public String getFrameworkWWN() {
        return frameworkWWN;
    }
}
