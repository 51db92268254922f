// Stand-in for an OAID device-id library provider (the library is served from JitPack only);
// AdapterHolder.fetchOaid picks it as the last resort.
// No vendor id service exists on this host: it reports itself unsupported and every request
// ends in onError.
package fallback;

import com.github.gzuliyujiang.oaid.OAIDException;

import deviceid.IdCallback;
import deviceid.IdProvider;

public class DefaultIdProvider implements IdProvider {
    public final int kind;

    public DefaultIdProvider(int kind) {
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
