// Stand-in for the ad service's SDK.
package com.facebook.ads;

public interface Ad {
}
