/*
 * Holds an HTTP response status line (protocol, status code and reason phrase) and renders it back
 * as text.
 */
package http;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Protocol;

public final class StatusLine {
    public final Protocol protocol;

    public final int code;

    public final String message;

    public StatusLine(Protocol protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    /**
     * Builds "version code message" with single spaces: HTTP_1_0 with 404 and "Not Found" gives
     * "HTTP/1.0 404 Not Found".
     */
    @Override
    public final String toString() {
        String prefix;
        StringBuilder builder = new StringBuilder();
        if (this.protocol == Protocol.HTTP_1_0) {
            prefix = "HTTP/1.0";
        } else {
            prefix = "HTTP/1.1";
        }
        builder.append(prefix);
        builder.append(' ');
        builder.append(this.code);
        builder.append(' ');
        builder.append(this.message);
        String line = builder.toString();
        Intrinsics.checkNotNullExpressionValue(line, "StringBuilder().apply(builderAction).toString()");
        return line;
    }
}
