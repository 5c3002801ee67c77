/*
 * Gives each thread its own lazily built value: ThreadLocal calls initialValue() once per thread
 * on the first get(), and the kind fixed at construction picks what is built. Formatters, ciphers,
 * paths and buffers carry mutable state, so one per thread avoids sharing it. Kinds 9 and 12 to 15
 * throw IllegalStateException when the cipher cannot be obtained, while kinds 8 and 10 may yield
 * null, so get() for those kinds must be checked.
 */
package app.audio.callback;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzgjs;
import com.google.android.gms.internal.ads.zzgkq;
import com.google.android.gms.internal.ads.zzgno;
import com.google.android.gms.internal.ads.zzguz;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

/**
 * Per-thread values; the kind selects which value each thread gets.
 */
public final class ThreadLocalHolder extends ThreadLocal {
    public final int kind;

    public ThreadLocalHolder(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            default: {
                // Kinds above 18 or below 0 fall here and get the full date-time pattern; each
                // SimpleDateFormat stays on one thread because it holds mutable parsing state.
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
            }
            case 18: {
                return new SimpleDateFormat("HH:mm:ss", Locale.US);
            }
            case 17: {
                return new SimpleDateFormat("yyyy:MM:dd", Locale.US);
            }
            case 16: {
                return new com.google.android.gms.internal.cast.o_2();
            }
            case 15: {
                try {
                    // The object returned by zzguz.zza.zza for the transformation is cast to
                    // Cipher; a GeneralSecurityException becomes an unchecked
                    // IllegalStateException so initialValue need not declare it.
                    return (Cipher)zzguz.zza.zza("AES/ECB/NoPadding");
                }
                catch (GeneralSecurityException cause) {
                    throw new IllegalStateException(cause);
                }
            }
            case 14: {
                try {
                    return (Cipher)zzguz.zza.zza("AES/CTR/NOPADDING");
                }
                catch (GeneralSecurityException cause2) {
                    throw new IllegalStateException(cause2);
                }
            }
            case 13: {
                try {
                    return (Cipher)zzguz.zza.zza("AES/ECB/NOPADDING");
                }
                catch (GeneralSecurityException cause3) {
                    throw new IllegalStateException(cause3);
                }
            }
            case 12: {
                try {
                    return (Cipher)zzguz.zza.zza("AES/CTR/NoPadding");
                }
                catch (GeneralSecurityException cause4) {
                    throw new IllegalStateException(cause4);
                }
            }
            case 11: {
                final ThreadLocalHolder randomHolder = zzgno.a;
                // Try the preferred providers in turn, falling back to the default SecureRandom.
                Random instance;
                try {
                    instance = SecureRandom.getInstance("SHA1PRNG", "GmsCore_OpenSSL");
                }
                catch (GeneralSecurityException ex) {
                    try {
                        instance = SecureRandom.getInstance("SHA1PRNG", "AndroidOpenSSL");
                    }
                    catch (GeneralSecurityException ex2) {
                        try {
                            instance = SecureRandom.getInstance("SHA1PRNG", "Conscrypt");
                        }
                        catch (GeneralSecurityException ex3) {
                            try {
                                Provider provider;
                                try {
                                    // The last provider attempt loads Conscrypt by reflection; any
                                    // reflective failure is turned into GeneralSecurityException
                                    // so the catch below falls back to new SecureRandom().
                                    provider = (Provider)Class.forName("org.conscrypt.Conscrypt")
                                            .getMethod("newProvider", null).invoke(null, null);
                                }
                                catch (ClassNotFoundException | NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException cause) {
                                    throw new GeneralSecurityException("Failed to get Conscrypt provider", cause);
                                }
                                instance = SecureRandom.getInstance("SHA1PRNG", provider);
                            }
                            catch (GeneralSecurityException ex4) {
                                // Every path assigns instance, so kind 11 never returns null.
                                instance = new SecureRandom();
                            }
                        }
                    }
                }
                // One value is drawn before the generator is handed out, so any work done on first
                // use happens here rather than in a caller's first draw.
                instance.nextLong();
                return instance;
            }
            case 10: {
                try {
                    final Cipher cipher = (Cipher)zzguz.zza.zza("AES/GCM-SIV/NoPadding");
                    // If zzgkq.a rejects the cipher, null is stored for this thread instead of an
                    // exception being thrown.
                    if (zzgkq.a((Cipher)cipher)) {
                        return cipher;
                    }
                    return null;
                }
                catch (GeneralSecurityException cause5) {
                    throw new IllegalStateException(cause5);
                }
            }
            case 9: {
                try {
                    return (Cipher)zzguz.zza.zza("AES/GCM/NoPadding");
                }
                catch (GeneralSecurityException cause6) {
                    throw new IllegalStateException(cause6);
                }
            }
            case 8: {
                try {
                    final Cipher cipher2 = (Cipher)zzguz.zza.zza("ChaCha20-Poly1305");
                    if (zzgjs.a((Cipher)cipher2)) {
                        return cipher2;
                    }
                    return null;
                }
                catch (GeneralSecurityException ex) {
                    // Unlike the other cipher kinds, failure to obtain ChaCha20-Poly1305 yields
                    // null rather than throwing.
                    return null;
                }
            }
            case 7: {
                // A 32-byte heap buffer with position 0 and limit 32, reused only by its own
                // thread.
                return ByteBuffer.allocate(32);
            }
            case 6: {
                // Boolean and Long are immutable, so changing the per-thread value of kinds 5 and
                // 6 means calling set().
                return Boolean.FALSE;
            }
            case 5: {
                return 0L;
            }
            case 4: {
                return new float[4];
            }
            case 3: {
                return new Path();
            }
            case 2: {
                // Kinds 2 and 3 build the same type, but as separate holders each thread gets a
                // distinct Path for each.
                return new Path();
            }
            case 1: {
                return new PathMeasure();
            }
            case 0: {
                // The main thread gets the shared instance, other looper threads their own, plain threads none.
                Object looperHandler = null;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    looperHandler = MainLooperHandler.getInstance();
                }
                else if (Looper.myLooper() != null) {
                    // A fresh Handler bound to this thread's looper, so tasks posted through it
                    // run on this thread.
                    final Handler handler = new Handler(Looper.myLooper());
                    looperHandler = new LooperHandler(handler);
                }
                // Threads without a looper get null, and ThreadLocal stores it, so get() keeps
                // returning null there.
                return looperHandler;
            }
        }
    }
}
