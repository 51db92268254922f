// Stand-in for an OAID device-id library provider (the library is served from JitPack only);
// AdapterHolder.fetchOaid picks it for Prize ODM devices.
// No vendor id service exists on this host: it reports itself unsupported and every request
// ends in onError.
package device;

import android.content.Context;

import vendorid.UnsupportedIdProvider;

public class PrizeIdProvider extends UnsupportedIdProvider {
    public final Context context;

    public PrizeIdProvider(Context context) {
        this.context = context;
    }
}
