/*
 * Static wrapper that asks the PackageManager to compute checksums for the named package and
 * deliver them to the given listener.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzaxf;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ChecksumRequestHelper {
    public static void requestPackageChecksums(final PackageManager packageManager, final String packageName, final ArrayList arrayList, final zzaxf listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // false leaves split APKs out, 8 is the requested checksum-type mask, and the list gives
        // the installer certificates passed to the platform call.
        packageManager.requestChecksums(packageName, false, 8, arrayList, listener);
    }
}
