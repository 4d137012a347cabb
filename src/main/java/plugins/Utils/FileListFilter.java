package plugins.Utils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the file names that start with a prefix and end with an extension.
 */
public class FileListFilter implements FilenameFilter {
	private final String prefix;
	private final String extension;

	public FileListFilter(String prefix, String extension) {
		this.prefix = prefix;
		this.extension = extension;
	}

	public boolean accept(File dir, String name) {
		return name.startsWith(prefix) && name.endsWith(extension);
	}
}
