// Stand-in for Google Mobile Ads: a request for an ad; this stand-in sends none.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
