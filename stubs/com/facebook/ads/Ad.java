// Stand-in for the Meta Audience Network ads SDK.
package com.facebook.ads;

public interface Ad {
}
