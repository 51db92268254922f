// Stand-in for an OAID device-id library provider (the library is served from JitPack only);
// AdapterHolder.fetchOaid picks it for Meizu (4), Nubia (5), Vivo (6), Coolpad and as second fallback (3).
// No vendor id service exists on this host: it reports itself unsupported and every request
// ends in onError.
package idprovider;

import android.content.Context;

import vendorid.UnsupportedIdProvider;

public class VendorIdProvider extends UnsupportedIdProvider {
    public final Context context;
    public final int kind;

    public VendorIdProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public VendorIdProvider(Context context) {
        this(context, 0);
    }
}
