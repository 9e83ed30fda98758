/*
 * Replacement for io.github.lizhangqu:coreprogress (not served): the listener of ProgressResponseBody.
 * Called members only; callbacks arrive on the main thread.
 */
package io.github.lizhangqu.coreprogress;

public abstract class ProgressUIListener {
    public void onUIProgressStart(long totalBytes) {
    }

    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    public void onUIProgressFinish() {
    }
}
