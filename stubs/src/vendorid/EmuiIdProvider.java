// Stand-in for an OAID device-id library provider (the library is served from JitPack only);
// AdapterHolder.fetchOaid picks it for OPPO, realme and OnePlus devices.
// No vendor id service exists on this host: it reports itself unsupported and every request
// ends in onError.
package vendorid;

import android.content.Context;

import com.github.gzuliyujiang.oaid.OAIDException;

import deviceid.IdCallback;
import deviceid.IdProvider;

public class EmuiIdProvider implements IdProvider {
    public final Context context;

    public EmuiIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void request(IdCallback callback) {
        callback.onError(new OAIDException("unsupported"));
    }
}
