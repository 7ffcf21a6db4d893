/*
 * Lets code obtain an ad handle from its host, such as AdActivity, which returns null when ads are
 * off.
 */
package com.dalritec.jkb.main.ad;

import com.dorrivik.lxkjad.ad.AdHandle;

public interface AdHandleProvider {
    AdHandle<?> getAdHandle();
}
