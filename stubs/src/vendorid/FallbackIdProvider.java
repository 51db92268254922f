// Stand-in for an OAID device-id library provider (the library is served from JitPack only);
// AdapterHolder.fetchOaid picks it for OPPO-family devices whose own provider is unsupported.
// No vendor id service exists on this host: it reports itself unsupported and every request
// ends in onError.
package vendorid;

import android.content.Context;
import android.os.IBinder;

import com.github.gzuliyujiang.oaid.OAIDException;

public class FallbackIdProvider extends UnsupportedIdProvider {
    public final Context context;

    public FallbackIdProvider(Context context) {
        this.context = context;
    }

    /**
     * Reads the id from the bound vendor service; with no such service here it always fails.
     */
    public String queryId(IBinder binder) {
        throw new OAIDException("unsupported");
    }
}
