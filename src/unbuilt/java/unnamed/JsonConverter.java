/*
 * Converts one object to another, declaring JSONException and two further checked exceptions.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdwm;
import com.google.android.gms.internal.ads.zzfdd;

import org.json.JSONException;

public interface JsonConverter {
    Object convert(Object obj) throws zzdwm, zzfdd, JSONException;
}
