/*
 * Reads US-ASCII text lines from a file stream through an 8 KB byte buffer, returning each line
 * without its LF or a CR just before it. readLine scans the bytes between pos and limit for a
 * newline and refills the buffer when they run out. A line that crosses a refill is gathered in a
 * LineBuffer. readLine and close both lock on the stream, and close sets buffer to null, which is
 * how a later readLine knows the reader is closed.
 */
package app.io;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buffer;
    public final Charset charset;
    /**
     * Bytes from pos up to limit have been read but not yet returned; when pos >= limit the buffer
     * must be refilled.
     */
    public int limit;
    public int pos;
    public final FileInputStream stream;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        // A null charset fails before the US-ASCII check.
        if (charset == null) {
            throw new NullPointerException();
        } else if (charset.equals(FileUtils.US_ASCII)) {
            this.stream = fileInputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            byte[] bArr = this.buffer;
            if (bArr != null) {
                if (this.pos >= this.limit) {
                    int length = bArr.length;
                    int read = this.stream.read(bArr, 0, length);
                    // End of stream at the start of a line throws EOFException rather than
                    // returning null, so callers end their read loop by catching it.
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.limit = read;
                }
                // fast path: the line ends inside the current buffer
                for (int i2 = this.pos; i2 != this.limit; i2++) {
                    byte[] buf = this.buffer;
                    if (buf[i2] == 10) {
                        int start = this.pos;
                        // Strips a CR that directly precedes the LF. When the LF sits at pos, the
                        // line is empty, and buf[i2 - 1] is not read because it belongs to the
                        // previous line or lies out of range. For example, bytes a, b, CR, LF with
                        // pos 0 give i2 = 3, lineEnd = 2, the string "ab" and a new pos of 4.
                        int lineEnd = start == i2 ? i2 : i2 - (buf[i2 - 1] == 13 ? 1 : 0);
                        String res = new String(buf, start, lineEnd - start, this.charset.name());
                        this.pos = i2 + 1;
                        return res;
                    }
                }
                // slow path: the line spans several buffer fills
                LineBuffer out = new LineBuffer(this, (this.limit - this.pos) + 80);
                while (true) {
                    byte[] buf = this.buffer;
                    int start = this.pos;
                    out.write(buf, start, this.limit - start);
                    // Setting limit to -1 before the read means that if read throws, the next call
                    // sees pos >= limit and refills instead of copying the same bytes again.
                    this.limit = -1;
                    byte[] fillBuf = this.buffer;
                    int capacity = fillBuf.length;
                    int len = this.stream.read(fillBuf, 0, capacity);
                    if (len == -1) {
                        // Bytes of an unterminated final line already copied into out are
                        // discarded here, so only lines ending in a newline are returned.
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.limit = len;
                    for (int i5 = 0; i5 != this.limit; i5++) {
                        byte[] scanBuf = this.buffer;
                        if (scanBuf[i5] == 10) {
                            int lineStart = this.pos;
                            if (i5 != lineStart) {
                                // A CR at the end of the copied bytes, even one from an earlier
                                // fill, is removed by LineBuffer.toString, which matches the fast
                                // path.
                                out.write(scanBuf, lineStart, i5 - lineStart);
                            }
                            this.pos = i5 + 1;
                            return out.toString();
                        }
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        synchronized (this.stream) {
            // A second close finds buffer null and does nothing, so the stream is closed only
            // once.
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}
