/*
 * Defines one HTTP exchange's wire handling over an OkHttp RealConnection. Request headers and a
 * body sink are written, then flushed and finished, before the response headers, body source and
 * trailers are read; cancel aborts the exchange.
 */
package app.http;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface HttpCodec {
    void finishRequest();

    Source openResponseBodySource(Response response);

    RealConnection connection();

    void cancel();

    long reportedContentLength(Response response);

    Sink createRequestBody(Request request, long contentLength);

    void writeRequestHeaders(Request request);

    Response.Builder readResponseHeaderBuilder(boolean expectContinue);

    void flushRequest();

    Headers trailers();
}
