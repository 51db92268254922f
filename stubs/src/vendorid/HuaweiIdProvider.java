// Stand-in for an OAID device-id library provider (the library is served from JitPack only);
// AdapterHolder.fetchOaid picks it for Huawei, Honor and EMUI devices.
// No vendor id service exists on this host: it reports itself unsupported and every request
// ends in onError.
package vendorid;

import android.content.Context;

public class HuaweiIdProvider extends UnsupportedIdProvider {
    public final Context context;

    public HuaweiIdProvider(Context context) {
        this.context = context;
    }
}
