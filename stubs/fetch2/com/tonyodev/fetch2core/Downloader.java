// Stand-in for fetch2's Downloader (library not served): the HTTP client a download runs through,
// with the request it is given and the response it answers.
package com.tonyodev.fetch2core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.function.BooleanSupplier;

public interface Downloader {
    Response execute(ServerRequest request, BooleanSupplier interruptMonitor) throws IOException;

    void onConnected(ServerRequest request);

    void disconnect(Response response) throws IOException;

    final class ServerRequest {
        public final int id;
        public final String url;
        public final Map<String, String> headers;
        public final int segment;

        public ServerRequest(int id, String url, Map<String, String> headers, int segment) {
            this.id = id;
            this.url = url;
            this.headers = headers;
            this.segment = segment;
        }
    }

    final class Response {
        public final int code;
        public final boolean successful;
        public final InputStream stream;

        public Response(int code, InputStream stream) {
            this.code = code;
            this.successful = code >= 200 && code < 300;
            this.stream = stream;
        }
    }
}
