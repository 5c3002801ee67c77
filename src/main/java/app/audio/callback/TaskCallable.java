/*
 * Runs one of five jobs chosen by kind, casting target to the type that job needs; what call()
 * returns depends on the job, and a target of the wrong type throws ClassCastException.
 */
package app.audio.callback;

import android.content.Context;
import android.text.TextUtils;

import app.shared.ReplyProxyAdapter;
import app.ui.shape.DataSourceAdapter;
import app.util2.AppHelper;
import com.danikula.videocache.ProxyCacheException;

import server.UrlProvider;
import logging.LogManager;
import proxy.source.HttpUrlSource;
import playback.PlaybackController;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        // Stays false unless the ping read completes and matches, so any caught failure returns
        // false.
        boolean b = false;
        switch (this.kind) {
            default: {
                final ReplyProxyAdapter replyProxyAdapter = new ReplyProxyAdapter();
                replyProxyAdapter.boundaryInterface = (JsReplyProxyBoundaryInterface)this.target;
                return replyProxyAdapter;
            }
            case 3: {
                final PlaybackController playbackController = (PlaybackController)this.target;
                // Locked on the controller so the trim and the optional rebuild happen as one step
                // against other code synchronized on it.
                synchronized (playbackController) {
                    // With no settings state nothing is done; this job always returns null.
                    if (((PlaybackController)this.target).settingsState != null) {
                        ((PlaybackController)this.target).trim();
                        if (((PlaybackController)this.target).isRebuildRequired()) {
                            ((PlaybackController)this.target).rebuild();
                            ((PlaybackController)this.target).selectionListener = 0;
                        }
                    }
                    return null;
                }
            }
            case 2: {
                // Mode 0 is Context.MODE_PRIVATE, so only this app reads the flags file.
                return ((Context)this.target).getSharedPreferences("google_sdk_flags", 0);
            }
            case 1: {
                // Checks that the server answers its ping URL with the expected bytes.
                final String c = ((UrlProvider)this.target).getUrl();
                final HttpUrlSource httpUrlSource = new HttpUrlSource(c, new AppHelper(), new DataSourceAdapter(22), null, null);
                final String s = "ping ok";
                try {
                    final byte[] bytes = s.getBytes();
                    httpUrlSource.open(0L);
                    // The buffer is exactly as long as the expected reply, so only that many bytes
                    // are read and compared.
                    final byte[] array = new byte[bytes.length];
                    httpUrlSource.read(array);
                    final boolean equals = Arrays.equals(bytes, array);
                    b = equals;
                    final StringBuilder sb = new StringBuilder("Ping response: `");
                    sb.append(new String(array));
                    sb.append("`, pinged? ");
                    sb.append(equals);
                    LogManager.log(sb.toString());
                }
                catch (ProxyCacheException ex) {
                    // A ProxyCacheException is swallowed and leaves b false, so call() returns
                    // false.
                    TextUtils.isEmpty("Error reading ping response");
                }
                finally {
                    // Runs on success and failure alike, so the connection is released before the
                    // result is returned.
                    httpUrlSource.disconnectConnection();
                }
                return b;
            }
            case 0: {
                ((Runnable)this.target).run();
                return null;
            }
        }
    }
}
