/*
 * Gathers the bytes of a line that spans several LineReader buffer fills. It decodes them in that
 * reader's charset, shedding a carriage return left before the newline.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader reader, int initialSize) {
        super(initialSize);
        this.reader = reader;
    }

    @Override
    public final String toString() {
        int i = this.count;
        // drop a trailing carriage return
        if (i > 0 && buf[i - 1] == 13) {
            i--;
        }
        try {
            return new String(buf, 0, i, this.reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from an existing Charset, so it is not expected to be unsupported; if
            // it were, the failure would surface as an unchecked AssertionError.
            throw new AssertionError(e);
        }
    }
}
