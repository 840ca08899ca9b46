// Stand-in for the Meta Audience Network SDK, an ad service that no registry serves here.
package com.facebook.ads;

public interface Ad {
}
