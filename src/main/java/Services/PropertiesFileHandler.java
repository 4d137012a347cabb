/*
 * Loads the file once, when constructed, and keeps its properties in memory. getProperty reads
 * only that copy, while each setProperty changes the copy and then rewrites the whole file from
 * it.
 */
package Services;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A properties file in the working folder; setProperty writes it back.
 */
public class PropertiesFileHandler {
    private final String fileName;
    private final Properties properties = new Properties();

    public PropertiesFileHandler(String fileName) {
        // A relative name resolves against the working folder.
        this.fileName = fileName;
        // Any read error leaves whatever was loaded so far, and the handler stays usable.
        try (InputStream in = new FileInputStream(fileName)) {
            properties.load(in);
        } catch (IOException e) {
            // a missing file has no properties
        }
    }

    public String getProperty(String key) {
        return properties.getProperty(key);
    }

    public void setProperty(String key, String value) {
        properties.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(fileName)) {
            properties.store(out, null);
        } catch (IOException e) {
            // A failed write is only printed; the new value stays in memory, so later reads still
            // see it.
            System.out.println("PropertiesFileHandler: could not write " + fileName + " : " + e);
        }
    }
}
