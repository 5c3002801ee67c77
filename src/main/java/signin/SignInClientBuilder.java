/*
 * Extends Api.AbstractClientBuilder; its buildClient receives the context, looper, settings,
 * options and callbacks, yet only casts the options to zac before throwing.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.zac;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // A non-null obj of any other type fails here with ClassCastException, while a null obj
        // passes the cast.
        zac options = (zac) obj;
        // No client is built here: after the options cast this always fails.
        throw null;
    }
}
