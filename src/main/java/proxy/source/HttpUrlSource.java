/*
 * Bundles several unrelated roles into one class, whose seven untyped slots change meaning with
 * the constructor used and whose type code picks the branch taken by get() and toString(). As an
 * HTTP source for a proxy cache, it resolves length and mime type from a SourceInfoCache or from a
 * header request, follows redirects, opens a ranged connection and reads bytes from it. Other
 * constructors and setters make it a builder for a persisted installation entry, a provider of an
 * Uploader or a video encoder config, a permission holder that then saves an image, a tooltip
 * window setup, an executor and listener holder with an object pool, and a chainable wiring step
 * for ad component providers. Methods cast the slots to the types their own role expects, so
 * calling one role's method on an instance set up for another fails with a ClassCastException or
 * reads unrelated values.
 */
package proxy.source;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.camera.core.impl.Timebase;

import backends.BackendRegistry;
import builders.VideoEncoderConfigBuilder;
import callback.SavePermissionCallback;
import camera.DynamicRange;
import camera.StreamSpec;
import com.danikula.videocache.InterruptedProxyCacheException;
import com.danikula.videocache.ProxyCacheException;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.A3_2;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.ads.zzcph;
import com.google.android.gms.internal.ads.zzcte;
import com.google.android.gms.internal.ads.zzcvd;
import com.google.android.gms.internal.ads.zzcvw;
import com.google.android.gms.internal.ads.zzcwa;
import com.google.android.gms.internal.ads.zzdck;
import com.google.android.gms.internal.ads.zzdhg;
import com.google.android.gms.internal.ads.zzdhk;
import com.google.android.gms.internal.ads.zzdhl;
import com.google.android.gms.internal.ads.zzdsy;
import com.google.android.gms.internal.ads.zzeiy;
import com.google.android.gms.internal.ads.zzeml;
import com.google.android.gms.internal.ads.zzems;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzfbj;
import com.google.android.gms.internal.ads.zzfcf;
import com.google.android.gms.internal.ads.zzfcg;
import com.google.android.gms.internal.ads.zzfcp;
import com.google.android.gms.internal.ads.zzfcr;
import com.google.android.gms.internal.ads.zzfdp;
import com.google.android.gms.internal.ads.zzfdz;
import com.google.android.gms.internal.ads.zzfec;
import com.google.android.gms.internal.ads.zzfed;
import com.google.android.gms.internal.ads.zzfef;
import com.google.android.gms.internal.ads.zzfei;
import com.google.android.gms.internal.ads.zzfej;
import com.google.android.gms.internal.ads.zzffd;
import com.google.android.gms.internal.ads.zzffi;
import com.google.android.gms.internal.ads.zzfgm;
import com.google.android.gms.internal.ads.zzhfb;
import com.google.android.gms.internal.ads.zzhfc;
import com.google.android.gms.internal.ads.zzhfd;
import com.google.android.gms.internal.ads.zzhfk;
import com.google.android.gms.internal.ads.zzhfl;
import com.google.firebase.installations.local.PersistedInstallation;
import com.lxj.xpopup.core.ImageViewerPopupView;
import config.VideoConfigUtil;
import encoder.VideoEncoderConfig;
import encoder.VideoEncoderDataSpace;
import engine.JobListener;
import executor.TaskExecutor;
import factories.PoolFactory;
import factory.ContextProvider;
import factory.Factory;
import headers.HeaderInjector;
import info.SourceInfo;
import installations.PersistedInstallationEntry;
import logging.Logger;
import permission.Permissions;
import persistence.ClientHealthMetricsStore;
import persistence.EventStore;
import pool.FactoryPools;
import providers.Provider;
import scheduling.Uploader;
import scheduling.WorkScheduler;
import storage.SourceInfoCache;
import supplier.Supplier;
import synchronization.SynchronizationGuard;
import tasks.SaveImageTask;
import time.Clock;
import uptime.UptimeClock;
import video.VideoSpec;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class HttpUrlSource implements Factory, Supplier, zzdhk, zzfcr, zzfef {

  /**
   * Set once per instance: the HTTP constructors use 5, the component constructors use 6, 7 and 8,
   * the tooltip constructor uses 0 and the executor constructor uses 10, while the int and
   * all-slot constructors take it from the caller; get() only tests for 1 and toString() only
   * tests for 5.
   */
  public final int type;
  /**
   * In the HTTP role this is the SourceInfoCache; the tooltip and permission methods read it as a
   * Context, zzh() reads it as the A3_2 component, and the encoder branch of get() reads it as the
   * mime type.
   */
  public Object owner;
  public Object state;
  public Object values;
  public Object trustManagers;
  public Object sourceInfo;
  /**
   * In the HTTP role this is the live HttpURLConnection set by open(); disconnectConnection()
   * closes it, and the copy constructor does not copy it.
   */
  public Object connection;
  /**
   * In the HTTP role this is the buffered response stream created by open(); read() requires it to
   * be non-null.
   */
  public Object inputStream;

  public HttpUrlSource(int type) {
    this.type = type;
  }

  /**
   * Gathers the names of every missing required slot before failing, so one exception lists them
   * all; for example, with state and connection unset the message is "Missing required properties:
   * registrationStatus tokenCreationEpochInSecs". The slots owner, values, trustManagers and
   * inputStream may stay null, and sourceInfo and connection must hold Long values here or the
   * cast fails.
   */
  public PersistedInstallationEntry build() {
    String missing;
    if (state == null) {
      missing = " registrationStatus";
    } else {
      missing = "";
    }
    if (sourceInfo == null) {
      missing = missing.concat(" expiresInSecs");
    }
    if (connection == null) {
      missing = missing + " tokenCreationEpochInSecs";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new PersistedInstallationEntry((String) owner, (PersistedInstallation.RegistrationStatus) state, (String) values,
            (String) trustManagers, (Long) sourceInfo, (Long) connection, (String) inputStream);
  }

  /**
   * Rejects null at once, so build() can only report registrationStatus as missing when this
   * setter was never called.
   */
  public void setRegistrationStatus(PersistedInstallation.RegistrationStatus registrationStatus) {
    if (registrationStatus == null) {
      throw new NullPointerException("Null registrationStatus");
    }
    state = registrationStatus;
  }

  @Override
  public Object get() {
    // Type 1 builds an Uploader; every other type falls through to the encoder-config branch.
    switch (type) {
      case 1:
        // Each call asks every provider for a fresh get() and creates a new Clock and UptimeClock,
        // so repeated calls build independent Uploader instances.
        return new Uploader((Context) ((ContextProvider) owner).context, (BackendRegistry) ((Provider) state).get(), (EventStore) ((Provider) values).get(), (WorkScheduler) ((com.google.common.reflect.L_2) trustManagers).get(), (Executor) ((Provider) sourceInfo).get(), (SynchronizationGuard) ((Provider) connection).get(), new Clock(8), new UptimeClock(), (ClientHealthMetricsStore) ((Provider) inputStream).get()
        );
      default: {
        // resolves the encoder config from the video profile and the requested frame rate range
        androidx.camera.core.impl.f_2 profile = (androidx.camera.core.impl.f_2) this.sourceInfo;
        // The frame rate starts from profile.d and is clamped into the expected range only when
        // one was given; for example, 60 with a range of [24, 30] resolves to 30, while an
        // unspecified range keeps 60.
        int profileFrameRate = profile.d;
        Range unspecifiedRange = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED;
        Range expectedRange = (Range) this.inputStream;
        int intValue;
        if (!Objects.equals(expectedRange, unspecifiedRange)) {
          intValue = (Integer) expectedRange.clamp(profileFrameRate);
        } else {
          intValue = profileFrameRate;
        }
        String.format("Resolved frame rate %dfps [Video profile frame rate: %dfps, Expected operating range: %s]",
                Integer.valueOf(intValue), Integer.valueOf(profileFrameRate), !Objects.equals(expectedRange, unspecifiedRange) ? "<UNSPECIFIED>" : expectedRange);
        Logger.debug("VidEncVdPrflRslvr");
        Logger.debug("VidEncVdPrflRslvr");
        // The VideoSpec's bitrate range is the bound that scaleAndClampBitrate applies to its
        // result.
        Range bitrateRange = ((VideoSpec) values).bitrateRange;
        Logger.debug("VidEncVdPrflRslvr");
        int bitDepth = ((DynamicRange) connection).bitDepth;
        Size resolution = (Size) this.trustManagers;
        int width = resolution.getWidth();
        int height = resolution.getHeight();
        // The resolved rate, the target width and the target height are each passed next to a
        // profile field, so the bitrate is derived from how the request differs from the profile
        // and then bounded by bitrateRange.
        int bitrate = VideoConfigUtil.scaleAndClampBitrate(profile.c, bitDepth, profile.h, intValue, profile.d, width, profile.e, height, profile.f, bitrateRange);
        String mimeType = (String) this.owner;
        int profileId = profile.g;
        // The encoder data space is looked up from the profile id together with the mime type, so
        // the same profile can give different data spaces for different codecs.
        VideoEncoderDataSpace videoProfileProxy = VideoConfigUtil.dataSpaceFor(profileId, mimeType);
        VideoEncoderConfigBuilder builder = VideoEncoderConfig.builder();
        builder.mimeType = mimeType;
        Timebase timebase = (Timebase) state;
        // A missing timebase is rejected here with its own message, before the builder is filled,
        // rather than surfacing later inside build().
        if (timebase == null) {
          throw new NullPointerException("Null inputTimebase");
        }
        builder.inputTimebase = timebase;
        builder.resolution = resolution;
        builder.bitrate = bitrate;
        builder.frameRate = intValue;
        builder.profile = profileId;
        builder.dataSpace = videoProfileProxy;
        return builder.build();
      }
    }
  }

  /**
   * Here state holds the pending SavePermissionCallback, trustManagers the list of requested
   * permissions, sourceInfo the list to compare against, values the set filled by
   * collectGrantedPermissions and connection a further list; nothing happens when no callback is
   * pending.
   */
  public void performAction() {
    SavePermissionCallback callback = (SavePermissionCallback) this.state;
    if (callback == null) {
      return;
    }
    // The image is saved when nothing was requested or when the set's size equals the comparison
    // list's size; for example, 2 entries in the set against 2 in the list saves, while 1 against
    // 2 takes the first branch and saves nothing.
    if (((ArrayList) this.trustManagers).size() != 0 && ((LinkedHashSet) this.values).size() != ((ArrayList) this.sourceInfo).size()) {
      if (!((ArrayList) this.connection).isEmpty()) {
        // the denial callback has no work of its own
        callback.getClass();
      }
    } else {
      // The image shown at the popup's current real position is handed to a SaveImageTask on a
      // newly created single-thread executor, so the work runs off the calling thread.
      ImageViewerPopupView imageViewerPopupView = (ImageViewerPopupView) callback.popup;
      Context context = imageViewerPopupView.getContext();
      Object obj = imageViewerPopupView.K.get(imageViewerPopupView.getRealPosition());
      Executors.newSingleThreadExecutor().execute(new SaveImageTask(
              context, obj
      ));
    }
    // Clearing the callback makes each pending request run at most once; a later call returns
    // early until state is set again.
    this.state = null;
  }

  /**
   * Integer.MIN_VALUE marks a length that is not yet known, set by the constructor on a cache
   * miss; fetchSourceInfo() is then tried once per call. Because that method swallows I/O errors,
   * a failed fetch leaves MIN_VALUE in place and returns it, and a response without Content-Length
   * gives -1.
   */
  public synchronized long getLength() throws ProxyCacheException {
    if (((SourceInfo) sourceInfo).length == Integer.MIN_VALUE) {
      fetchSourceInfo();
    }
    return ((SourceInfo) sourceInfo).length;
  }

  /**
   * A cache hit reuses the stored length and mime type; on a miss the mime type is guessed from
   * the URL's file extension (null when there is none) and the length is left unknown. The header
   * injector must be non-null, while the verifier and trust managers may be null, which leaves
   * HTTPS on default handling.
   */
  public HttpUrlSource(String url, SourceInfoCache cache, HeaderInjector headerInjector, HostnameVerifier hostnameVerifier, TrustManager[] trustManagers) {
    type = 5;
    this.owner = cache;
    this.state = Objects.requireNonNull(headerInjector);
    values = hostnameVerifier;
    this.trustManagers = trustManagers;
    SourceInfo info = cache.get(url);
    if (info == null) {
      String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url);
      String mime = TextUtils.isEmpty(fileExtensionFromUrl) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
      info = new SourceInfo(Integer.MIN_VALUE, url, mime);
    }
    this.sourceInfo = info;
  }

  /**
   * Shares the cache, injector, verifier, trust managers and SourceInfo object with the source it
   * copies, but not its connection or stream, so the copy must call open() itself before read().
   */
  public HttpUrlSource(HttpUrlSource httpUrlSource) {
    type = 5;
    this.sourceInfo = (SourceInfo) httpUrlSource.sourceInfo;
    this.owner = (SourceInfoCache) httpUrlSource.owner;
    this.state = (HeaderInjector) httpUrlSource.state;
    this.trustManagers = (TrustManager[]) httpUrlSource.trustManagers;
    this.values = (HostnameVerifier) httpUrlSource.values;
  }

  /**
   * Reads at most buffer.length bytes from the stream that open() set up and, by the InputStream
   * contract, returns -1 at end of stream. Interruption is reported as its own exception type so
   * callers can tell it apart from other read errors.
   */
  public int read(byte[] buffer) throws ProxyCacheException {
    InputStream inputStream = (BufferedInputStream) this.inputStream;
    if (inputStream == null) {
      throw new ProxyCacheException("Error reading data from " + ((SourceInfo) sourceInfo).url + ": connection is absent!");
    }
    try {
      return inputStream.read(buffer, 0, buffer.length);
    } catch (InterruptedIOException e10) {
      throw new InterruptedProxyCacheException("Reading source " + ((SourceInfo) this.sourceInfo).url + " is interrupted", e10);
    } catch (IOException e11) {
      throw new ProxyCacheException("Error reading data from " + ((SourceInfo) sourceInfo).url, e11);
    }
  }

  /**
   * Passing -1 as the timeout leaves the connection's default timeouts. The content type in the
   * response replaces any type guessed from the extension, and the new SourceInfo is written back
   * to the cache so later sources for the same URL start from it.
   */
  public void open(long offset) throws ProxyCacheException {
    try {
      HttpURLConnection openConnection = openConnection(-1, offset);
      connection = openConnection;
      String contentType = openConnection.getContentType();
      inputStream = new BufferedInputStream(((HttpURLConnection) connection).getInputStream(), 8192);
      // This local variable shadows the connection field and refers to the same connection that
      // was just stored in it.
      HttpURLConnection connection = (HttpURLConnection) this.connection;
      int responseCode = connection.getResponseCode();
      String contentLength = connection.getHeaderField("Content-Length");
      long longVal = contentLength == null ? -1 : Long.parseLong(contentLength);
      // A 200 response carries the full body, so Content-Length is the total; a 206 response
      // carries only the part from the offset on, so the total is Content-Length plus offset
      // (offset 1000 with 4000 bytes gives 5000); any other code keeps the previously known
      // length.
      long length = responseCode == 200 ? longVal
              : responseCode == 206 ? longVal + offset :
              ((SourceInfo) sourceInfo).length;
      String url = ((SourceInfo) sourceInfo).url;
      SourceInfo info = new SourceInfo(length, url, contentType);
      sourceInfo = info;
      ((SourceInfoCache) this.owner).put(url, info);
    } catch (IOException e10) {
      throw new ProxyCacheException("Error opening connection for " + ((SourceInfo) sourceInfo).url + " with offset " + offset, e10);
    }
  }

  /**
   * Returns a connection whose response code has already been read, following 301, 302 and 303
   * redirects by reading the Location header. Headers, Range and timeouts are applied again on
   * every hop, because each hop opens a new connection.
   */
  public HttpURLConnection openConnection(int timeout, long offset) throws ProxyCacheException, IOException {
    boolean redirected;
    int redirectCount = 0;
    String url = ((SourceInfo) sourceInfo).url;
    HttpURLConnection conn;
    do {
      boolean isRangeRequest = offset > 0;
      if (url.startsWith("https")) {
        // A custom socket factory is used only when both a hostname verifier and trust managers
        // were supplied; otherwise HTTPS uses the platform defaults.
        if (values != null && trustManagers != null) {
          conn = (HttpURLConnection) new URL(url).openConnection();
          HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
          // The verifier is set before the SSL context is built, so it still applies when context
          // setup fails and the default socket factory stays in place.
          httpsConn.setHostnameVerifier((HostnameVerifier) values);
          try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, (TrustManager[]) trustManagers, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            httpsConn.setSSLSocketFactory(sslSocketFactory);
            httpsConn.setHostnameVerifier((HostnameVerifier) values);
          } catch (NoSuchAlgorithmException | KeyManagementException e10) {
            // keeps the default socket factory
          }
        } else {
          conn = (HttpURLConnection) new URL(url).openConnection();
        }
      } else {
        conn = (HttpURLConnection) new URL(url).openConnection();
      }

      // The injector is asked again for each URL in the redirect chain, so every hop gets the
      // headers computed for its own URL.
      Map<String, String> injectedHeaders = ((HeaderInjector) state).addHeaders(url);
      if (injectedHeaders != null) {
        TextUtils.isEmpty("****** injectCustomHeaders ****** :" + injectedHeaders.size());
        for (Map.Entry<String, String> header : injectedHeaders.entrySet()) {
          conn.setRequestProperty(header.getKey(), header.getValue());
        }
      }

      // An offset of 0 sends no Range header and asks for the whole resource; an offset of 5000
      // sends "bytes=5000-", an open-ended range to the end.
      if (isRangeRequest) {
        if (offset > Integer.MAX_VALUE) {
          String offsetStr = String.valueOf(offset);
          conn.setRequestProperty("Range", "bytes=" + (offsetStr.contains(".") ? Long.valueOf(offsetStr.substring(0, offsetStr.indexOf("."))).longValue() : offset) + "-");
        } else {
          conn.setRequestProperty("Range", "bytes=" + (int) offset + "-");
        }
      }
      // Only positive values are applied, which is how open() passes -1 to keep the defaults and
      // fetchSourceInfo() passes 10000 ms for both the connect and read timeouts.
      if (timeout > 0) {
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
      }

      // getResponseCode() sends the request and waits for the status, and the redirect check is
      // based on it.
      int responseCode = conn.getResponseCode();
      redirected = (responseCode == 301 || responseCode == 302 || responseCode == 303);
      if (redirected) {
        url = conn.getHeaderField("Location");
        redirectCount++;
        conn.disconnect();
      }

      // The count is checked after each hop, so up to five redirects are followed and the sixth
      // throws.
      if (redirectCount > 5) {
        throw new ProxyCacheException("Too many redirects: " + redirectCount);
      }

    } while (redirected);

    return conn;
  }

  /**
   * Requests the whole resource from offset 0 with 10-second timeouts to learn its length and
   * content type, then opens the body stream only so that it can be closed. The new SourceInfo
   * goes to the cache as well.
   */
  public void fetchSourceInfo() throws ProxyCacheException {
    HttpURLConnection connection = null;
    Closeable closeable = null;
    try {
      connection = openConnection(10000, 0L);
      String contentLength = connection.getHeaderField("Content-Length");
      long length = contentLength == null ? -1L : Long.parseLong(contentLength);
      String mime = connection.getContentType();
      closeable = connection.getInputStream();
      String url = ((SourceInfo) sourceInfo).url;
      SourceInfo info = new SourceInfo(length, url, mime);
      sourceInfo = info;
      ((SourceInfoCache) owner).put(url, info);
    } catch (IOException e10) {
      TextUtils.isEmpty("Error fetching info from " + ((SourceInfo) sourceInfo).url);
    } finally {
      if (closeable != null) {
        try {
          closeable.close();
        } catch (IOException e11) {
          TextUtils.isEmpty("Error closing resource");
        }
      }
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  /**
   * Does nothing before open(); an ArrayIndexOutOfBoundsException from disconnect() is ignored,
   * while a NullPointerException or IllegalArgumentException is rethrown wrapped in a
   * RuntimeException.
   */
  public void disconnectConnection() {
    HttpURLConnection conn = (HttpURLConnection) connection;
    if (conn != null) {
      try {
        conn.disconnect();
      } catch (NullPointerException | IllegalArgumentException npe) {
        throw new RuntimeException("Wait... but why? WTF!? " +
                                           "Really shouldn't happen any more after fixing https://github.com/danikula/AndroidVideoCache/issues/43. " +
                                           "If you read it on your device log, please, notify me https://maintainer.example or create issue here " +
                                           "https://github.com/danikula/AndroidVideoCache/issues.", npe);
      } catch (ArrayIndexOutOfBoundsException e) {
        TextUtils.isEmpty("Error closing connection correctly. Should happen only on Android L. " +
                                  "If anybody know how to fix it, please visit https://github.com/danikula/AndroidVideoCache/issues/88. " +
                                  "Until good solution is not know, just ignore this issue :(");
      }
    }
  }

  @Override
  public String toString() {
    switch (type) {
      case 5:
        // Only the HTTP role prints its slot, since its SourceInfo is the one meaningful value
        // there; other types use Object's default form.
        return "HttpUrlSource{sourceInfo='" + sourceInfo + "}";
      default:
        return super.toString();
    }
  }

  @Override
  public zzfec zza() {
    return (zzfec) ((zzhfl) inputStream).zzb();
  }

  @Override
  public zzems zza_3() {
    return (zzems) ((zzhfl) inputStream).zzb();
  }

  @Override
  public zzcvw zza(zzfbj zzfbjValue) {
    values = zzfbjValue;
    return this;
  }

  @Override
  public zzfei zzb() {
    return (zzfei) ((zzhfl) sourceInfo).zzb();
  }

  @Override
  public zzcvw zzb(zzfcg zzfcgValue) {
    this.state = zzfcgValue;
    return this;
  }

  @Override
  public zzdhk zzc(zzcph zzcphValue) {
    this.inputStream = zzcphValue;
    return this;
  }

  @Override
  public zzdhk zzd(zzdhg zzdhgValue) {
    this.connection = zzdhgValue;
    return this;
  }

  @Override
  public zzdhk zze(zzdck zzdckValue) {
    this.trustManagers = zzdckValue;
    return this;
  }

  @Override
  public zzdhk zzf(zzcwa zzcwaValue) {
    this.sourceInfo = zzcwaValue;
    return this;
  }

  @Override
  public zzdhl zzh() {
    zzhfk.zzc((zzdck) this.trustManagers, zzdck.class);
    zzhfk.zzc((zzcwa) this.sourceInfo, zzcwa.class);
    zzhfk.zzc((zzdhg) this.connection, zzdhg.class);
    zzhfk.zzc((zzcph) this.inputStream, zzcph.class);
    return new v3_2((A3_2) this.owner, (zzcph) this.inputStream, (zzdhg) this.connection, new zzcte(), new zzfgm(), new zzcvd(), new zzdsy(), (zzdck) this.trustManagers, (zzcwa) this.sourceInfo, zzeiy.zza(), (zzfcg) this.state, (zzfbj) this.values);
  }

  /**
   * Only the component is stored; the other slots are filled later through the chained setters,
   * before zzh() is called.
   */
  public HttpUrlSource(A3_2 component) {
    type = 6;
    this.owner = component;
  }

  /**
   * Fills every slot as given, with no checks, so the caller decides what each slot means for the
   * chosen type.
   */
  public HttpUrlSource(Object owner, Object state, Object values, Object trustManagers, Object sourceInfo, Object connection, Object inputStream, int type) {
    this.type = type;
    this.owner = owner;
    this.state = state;
    this.values = values;
    this.trustManagers = trustManagers;
    this.sourceInfo = sourceInfo;
    this.connection = connection;
    this.inputStream = inputStream;
  }

  public HttpUrlSource(A3_2 component, Context context, String str) {
    type = 8;
    // Each provider is built after the ones it depends on, and the same wrapped instances
    // (context, sharedProvider, scopedProvider, mainProvider) are passed to several later
    // constructors, so those share one object each.
    zzhfc contextInstance = zzhfd.zza(context);
    this.owner = contextInstance;
    zzfcf loaderFactory = new zzfcf(contextInstance, component.y0, component.z0);
    zzhfl sharedProvider = zzhfb.zzc(new zzfdp(component.y0));
    this.state = sharedProvider;
    zzhfl scopedProvider = zzhfb.zzc(zzffd.zza());
    this.values = scopedProvider;
    zzffi utilityInstance = zzffi.zza();
    zzhfl mainProvider = zzhfb.zzc(new zzfdz(contextInstance, component.d, component.J, loaderFactory, sharedProvider, utilityInstance, scopedProvider));
    this.trustManagers = mainProvider;
    this.sourceInfo = zzhfb.zzc(new zzfej(mainProvider, sharedProvider, scopedProvider));
    zzhfc stringInstance = zzhfd.zzc(str);
    this.connection = stringInstance;
    this.inputStream = zzhfb.zzc(new zzfed(stringInstance, mainProvider, contextInstance, sharedProvider, scopedProvider, component.l, component.L, component.H));
  }

  public HttpUrlSource(A3_2 component, Context context, String str, zzq parcel) {
    type = 7;
    // As in the three-argument form, dependencies are created first and reused: adapterProvider,
    // sharedProvider and mainProvider are each wrapped once and passed on to the later providers
    // that need them.
    zzhfc contextInstance = zzhfd.zza(context);
    this.owner = contextInstance;
    zzhfc parcelInstance = zzhfd.zza(parcel);
    this.state = parcelInstance;
    zzhfc stringInstance = zzhfd.zza(str);
    this.values = stringInstance;
    zzhfl adapterProvider = zzhfb.zzc(new zzeml(component.H));
    this.trustManagers = adapterProvider;
    zzhfl sharedProvider = zzhfb.zzc(new zzfdp(component.y0));
    this.sourceInfo = sharedProvider;
    zzffi utilityInstance = zzffi.zza();
    zzhfl mainProvider = zzhfb.zzc(new zzfcp(contextInstance, component.d, component.J, adapterProvider, sharedProvider, utilityInstance));
    this.connection = mainProvider;
    this.inputStream = zzhfb.zzc(new zzemt(contextInstance, parcelInstance, stringInstance, mainProvider, adapterProvider, sharedProvider, component.l, component.L, component.H));
  }

  public HttpUrlSource(Context context) {
    type = 0;
    // tooltip window
    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    this.trustManagers = params;
    this.sourceInfo = new Rect();
    this.connection = new int[2];
    this.inputStream = new int[2];
    this.owner = context;
    View view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
    this.state = view;
    this.values = (TextView) view.findViewById(R.id.message);
    // The window is titled with this class's simple name and sized to wrap its content, with the
    // AppCompat tooltip animation style.
    params.setTitle(HttpUrlSource.class.getSimpleName());
    params.packageName = context.getPackageName();
    params.type = 1002;
    params.width = -2;
    params.height = -2;
    params.format = -3;
    params.windowAnimations = R.style.Animation_AppCompat_Tooltip;
    params.flags = 24;
  }

  public HttpUrlSource(TaskExecutor sourceExecutor, TaskExecutor diskCacheExecutor, TaskExecutor unlimitedExecutor, TaskExecutor animationExecutor, JobListener jobListener, JobListener resourceListener) {
    this.type = 10;
    // The pool is created with 150 and a PoolFactory of kind 8 that receives this instance; the
    // executors and listeners simply fill the remaining slots.
    this.inputStream = FactoryPools.threadSafe(150, new PoolFactory(8, this));
    this.owner = sourceExecutor;
    this.state = diskCacheExecutor;
    this.values = unlimitedExecutor;
    this.trustManagers = animationExecutor;
    this.sourceInfo = jobListener;
    this.connection = resourceListener;
  }

  /**
   * Reports whether at least one activity matches the intent, so a caller can skip intents that no
   * app would handle.
   */
  public boolean canResolve(Intent intent) {
    List queryIntentActivities = ((Context) this.owner).getPackageManager()
            .queryIntentActivities(intent, 65536);
    return queryIntentActivities.size() > 0;
  }

  /**
   * Targets this app's own details page in system settings and returns silently when no activity
   * can show it, avoiding the ActivityNotFoundException that startActivity would otherwise throw.
   */
  public void openAppSettings() {
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    intent.setData(Uri.parse("package:" + ((Context) this.owner).getPackageName()));
    if (!canResolve(intent)) {
      return;
    }
    ((Context) this.owner).startActivity(intent.addFlags(268435456));
  }

  /**
   * Keeps the requested names that the package's manifest also lists in a fresh LinkedHashSet,
   * which drops duplicates and keeps argument order. "STORAGE" expands to every entry of
   * Permissions.STORAGE, null entries are skipped, and an unknown package or a manifest that
   * requests nothing leaves the set empty. For example, passing null and
   * "android.permission.CAMERA" with CAMERA in the manifest leaves only CAMERA.
   */
  public void collectGrantedPermissions(String... strArr) {
    this.values = new LinkedHashSet();
    String packageName = ((Context) owner).getPackageName();
    PackageManager packageManager = ((Context) owner).getPackageManager();
    List unmodifiableList = Collections.emptyList();
    try {
      String[] requestedPermissions = packageManager.getPackageInfo(packageName, 4096).requestedPermissions;
      unmodifiableList = (requestedPermissions != null) ? Arrays.asList(requestedPermissions) : Collections.emptyList();
    } catch (PackageManager.NameNotFoundException e10) {
      // an unknown package requests no permissions
    }
    // The manifest list goes into a static field, so each call replaces it for every instance.
    permissions = unmodifiableList;

    int length = strArr.length;
    for (int i10 = 0; i10 < length; i10++) {
      for (String str : strArr[i10] == null ? new String[0]
              : !strArr[i10].equals("STORAGE")
                      ? new String[]{strArr[i10]}
                      : Permissions.STORAGE) {
        if (permissions.contains(str)) {
          ((LinkedHashSet) this.values).add(str);
        }
      }
    }
  }

  /**
   * Holds the manifest permission list from the most recent collectGrantedPermissions call, and
   * every instance shares it.
   */
  public static List permissions;
  public static HttpUrlSource sharedInstance;

}
