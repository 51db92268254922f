// Stand-in for what the OAID device-id library's vendor providers share (the library is served
// from JitPack only). No vendor id service exists on this host: a provider reports itself
// unsupported and every request ends in onError.
package vendorid;

import com.github.gzuliyujiang.oaid.OAIDException;

import deviceid.IdCallback;
import deviceid.IdProvider;

public abstract class UnsupportedIdProvider implements IdProvider {
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void request(IdCallback callback) {
        callback.onError(new OAIDException("unsupported"));
    }
}
