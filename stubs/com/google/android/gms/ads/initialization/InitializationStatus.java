/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Ads never fill:
 * every load reports a no-fill error, so the app runs as it does when no ad is available.
 */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /**
     * Map values are Object here, not AdapterStatus as in the SDK.
     */
    Map<String, Object> getAdapterStatusMap();
}
