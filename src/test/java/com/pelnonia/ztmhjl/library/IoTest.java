/*
 * Checks LineReader and FileUtils against files written into a JUnit temporary folder. The reader
 * tests cover LF and CRLF endings, lines that straddle or exceed a buffer fill, end of stream, and
 * reading after close. The directory test checks that deleteRecursively empties a tree but keeps
 * its root, and that it fails on a missing path. write() is the shared helper that creates parent
 * folders and writes ASCII bytes.
 */
package com.pelnonia.ztmhjl.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.io.FileUtils;
import app.io.LineReader;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** app/io: lines read across buffer fills up to end of stream, and a directory emptied. */
public class IoTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsLfAndCrlfLinesAcrossBufferFillsThenEof() throws IOException {
        // "a\r\nb\n\n" is 6 bytes, so the 8185 x's fill offsets 6 to 8190; the CR of their CRLF is
        // byte 8192 and the LF byte 8193. A reader filling 8192 bytes at a time therefore sees
        // that terminator split across two fills. The 20000-character line needs several fills on
        // its own.
        String split = "x".repeat(8185), longLine = "y".repeat(20000);
        File f = write("lines", "a\r\nb\n\n" + split + "\r\n" + longLine + "\ntail");
        LineReader reader = new LineReader(new FileInputStream(f), FileUtils.US_ASCII);
        assertEquals("a", reader.readLine());
        assertEquals("b", reader.readLine());
        assertEquals("", reader.readLine());
        assertEquals(split, reader.readLine());
        assertEquals(longLine, reader.readLine());
        // "tail" has no line end before end of stream, so it is never returned; readLine throws
        // EOFException instead.
        assertThrows(EOFException.class, reader::readLine);
        reader.close();
        // Once closed, the reader fails with an IOException instead of returning data.
        assertThrows(IOException.class, reader::readLine);
    }

    @Test
    public void deleteRecursivelyEmptiesTheDirectoryButKeepsIt() throws IOException {
        File dir = tmp.newFolder("cache");
        write("cache/a.txt", "a");
        write("cache/sub/deeper/b.txt", "b");
        assertTrue(new File(dir, "sub/empty").mkdirs());
        FileUtils.deleteRecursively(dir);
        assertTrue(dir.isDirectory());
        // Files, nested folders and the empty sub/empty folder are all removed, while dir itself
        // remains.
        assertArrayEquals(new String[0], dir.list());
        // A path that does not exist is reported as an error, not silently ignored.
        assertThrows(IOException.class, () -> FileUtils.deleteRecursively(new File(dir, "missing")));
    }

    private File write(String path, String text) throws IOException {
        File f = new File(tmp.getRoot(), path);
        // Creates parent folders, so nested paths such as cache/sub/deeper/b.txt can be written
        // directly. The mkdirs result is ignored because the folder may already exist.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        return f;
    }
}
