// Stand-in for the OAID library's bound-service callback that reads the id from a vendor
// service's binder. No vendor service exists on this host.
package vendorid;

import android.os.IBinder;
import android.os.RemoteException;

public interface ServiceListener {
    String readId(IBinder binder) throws RemoteException;
}
