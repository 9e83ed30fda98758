/*
 * Replacement for io.github.lizhangqu:coreprogress (not served): an OkHttp ResponseBody that reports
 * the bytes read from its source to a ProgressUIListener (start, changes with percent 0..1 and
 * bytes/ms speed, finish at end of stream), posted on the main thread.
 */
package io.github.lizhangqu.coreprogress;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressUIListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody body, ProgressUIListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long read;
                private boolean started;
                private boolean finished;
                private final long startTime = SystemClock.elapsedRealtime();

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long total = contentLength();
                    if (!started) {
                        started = true;
                        handler.post(() -> listener.onUIProgressStart(total));
                    }
                    long n = super.read(sink, byteCount);
                    if (n != -1) {
                        read += n;
                    }
                    long numBytes = read;
                    float percent = n == -1 ? 1f : total > 0 ? numBytes / (float) total : 0f;
                    long elapsed = Math.max(1, SystemClock.elapsedRealtime() - startTime);
                    float speed = numBytes / (float) elapsed;
                    if (n != -1 || !finished) {
                        handler.post(() -> listener.onUIProgressChanged(numBytes, total, percent, speed));
                    }
                    if (n == -1 && !finished) {
                        finished = true;
                        handler.post(listener::onUIProgressFinish);
                    }
                    return n;
                }
            });
        }
        return source;
    }
}
