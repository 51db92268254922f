// Stand-in for an OAID device-id library provider (the library is served from JitPack only);
// AdapterHolder.fetchOaid picks it for OPPO, realme and OnePlus devices.
// No vendor id service exists on this host: it reports itself unsupported and every request
// ends in onError.
package vendorid;

import android.content.Context;

public class OppoIdProvider extends UnsupportedIdProvider {
    public final Context context;

    public OppoIdProvider(Context context) {
        this.context = context;
    }
}
