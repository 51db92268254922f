// Stand-in for an OAID device-id library provider (the library is served from JitPack only);
// AdapterHolder.fetchOaid picks it for ROMs that set ro.build.uiversion.
// No vendor id service exists on this host: it reports itself unsupported and every request
// ends in onError.
package common;

import android.content.Context;

import vendorid.UnsupportedIdProvider;

public class PendingIdProvider extends UnsupportedIdProvider {
    public boolean enabled;
    public Context context;
}
