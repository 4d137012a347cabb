package Framework;

import java.util.HashMap;
import java.util.Map;

/**
 * Names of the framework's key material, looked up by key.
 */
public class VivaldiKey {
    private static final Map<String, String> keys = new HashMap<String, String>();

    static {
        keys.put("VIVALDI_KEY_FILE", "vivaldikeys");
    }

    public static String getVivaldikeyString(String key) {
        return keys.get(key);
    }
}
