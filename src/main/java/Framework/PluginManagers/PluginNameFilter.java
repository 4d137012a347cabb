/*
 * Accepts compiled class files in the plugins directory; discoverPlugins cuts the returned
 * extension off each name to get the class to load.
 */
package Framework.PluginManagers;

import java.io.File;
import java.io.FilenameFilter;

public class PluginNameFilter implements FilenameFilter {

	private final static String javaClassEndsWith = ".class";
	public PluginNameFilter() {
	}

	public boolean accept(File dir, String name) {
		return ( name.endsWith(javaClassEndsWith) ); // checks whether the filename ends with ".class"
	}

	public static String getJavaClassExn() {
		return javaClassEndsWith;
	}
}
