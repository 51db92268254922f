// Stand-in for an OAID device-id library provider (the library is served from JitPack only);
// AdapterHolder.fetchOaid picks it for Lenovo/ZUK/Motorola (7), Samsung (9),
// ASUS (5), Freeme (6) and as first fallback (8).
// No vendor id service exists on this host: it reports itself unsupported and every request
// ends in onError.
package vendorid;

import android.content.Context;

import com.github.gzuliyujiang.oaid.OAIDException;

import deviceid.IdCallback;
import deviceid.IdProvider;

public class UniversalIdProvider implements IdProvider {
    public final Context context;
    public final int kind;

    public UniversalIdProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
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
