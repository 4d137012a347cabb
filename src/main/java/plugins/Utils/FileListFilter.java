package plugins.Utils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the file names that start with a prefix and end with an extension,
 * e.g. "resource" and "ini" for resource71244.ini.
 */
public class FileListFilter implements FilenameFilter {
	private String prefix;
	private String ext;

	public FileListFilter(String prefix, String ext) {
		this.prefix = prefix;
		this.ext = ext;
	}

	public boolean accept(File dir, String name) {
		return name.startsWith(prefix) && name.endsWith(ext);
	}
}
