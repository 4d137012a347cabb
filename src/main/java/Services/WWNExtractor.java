/*
 * Parses a WWN string into four int octets, a port and an id, which the getters return unchanged.
 * A null string leaves all of them 0. A part that doesn't parse as an int also reads as 0, and
 * octets past the fourth are ignored.
 */
package Services;

/**
 * Splits a WWN "a.b.c.d:port:id" into its parts; missing parts read as 0.
 */
public class WWNExtractor {
    private final int[] ip = new int[4];
    private int port;
    private int id;

    public WWNExtractor(String wwn) {
        if (wwn == null) {
            return;
        }
        // String.split treats the separator as a regular expression. An empty string still yields
        // one empty part, and that part parses to 0.
        String[] parts = wwn.trim().split(CommonConstants.WWNSeperator);
        String[] octets = parts[0].split("\\.");
        for (int i = 0; i < octets.length && i < 4; i++) {
            ip[i] = parse(octets[i]);
        }
        port = parts.length > 1 ? parse(parts[1]) : 0;
        id = parts.length > 2 ? parse(parts[2]) : 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns the internal array itself, so a caller that writes to it changes this object's IP.
     */
    public int[] getIP() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public int getID() {
        return id;
    }
}
