/*
 * Holds the US-ASCII charset that LineReader requires, plus a helper that empties a directory tree
 * depth-first.
 */
package app.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class FileUtils {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    /**
     * Deletes everything under directory but not directory itself, emptying each subdirectory
     * before deleting it. It stops at the first file that will not delete, and the deletions
     * already made stay done.
     */
    public static void deleteRecursively(File directory) throws IOException {
        File[] listFiles = directory.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    deleteRecursively(file);
                }
                if (!file.delete()) {
                    throw new IOException("failed to delete file: " + file);
                }
            }
            return;
        }
        // listFiles gives null for a path that is not a directory or cannot be listed, so that
        // case becomes an IOException.
        throw new IOException("not a readable directory: " + directory);
    }
}
