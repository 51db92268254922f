// Stand-in for an OAID device-id library provider (the library is served from JitPack only);
// AdapterHolder.fetchOaid picks it as the last resort.
// No vendor id service exists on this host: it reports itself unsupported and every request
// ends in onError.
package fallback;

import vendorid.UnsupportedIdProvider;

public class DefaultIdProvider extends UnsupportedIdProvider {
    public final int kind;

    public DefaultIdProvider(int kind) {
        this.kind = kind;
    }
}
