// Stand-in for an OAID device-id library provider (the library is served from JitPack only);
// AdapterHolder.fetchOaid picks it for Lenovo/ZUK/Motorola (7), Samsung (9),
// ASUS (5), Freeme (6) and as first fallback (8).
// No vendor id service exists on this host: it reports itself unsupported and every request
// ends in onError.
package vendorid;

import android.content.Context;

public class UniversalIdProvider extends UnsupportedIdProvider {
    public final Context context;
    public final int kind;

    public UniversalIdProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
