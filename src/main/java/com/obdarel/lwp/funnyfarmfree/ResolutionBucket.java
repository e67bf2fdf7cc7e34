/*
 * Singleton that converts the R.string.bucket resource string into a Buckets value once, when the
 * class is first initialized.
 */
package com.obdarel.lwp.funnyfarmfree;

public class ResolutionBucket {
    public static ResolutionBucket getInstance()
    {
        return mInstance;
    }

    public enum Buckets
    {
        LDPI,MDPI,HDPI,XHDPI,XXHDPI,HDPI_TABLET,XHDPI_TABLET;
    }

    /**
     * Built eagerly during class initialization, so GameManager's service must already be
     * available the first time ResolutionBucket is used.
     */
    private static ResolutionBucket mInstance = new  ResolutionBucket();

    private Buckets mResolutionBucket;

    private ResolutionBucket()
    {
        String bucket = GameManager.getInstance().getService().getString(R.string.bucket);
        // Matching is exact and case-sensitive: phone buckets use lowercase strings such as
        // "hdpi", and tablet buckets use uppercase ones such as "HDPI_TABLET"; any other string
        // leaves mResolutionBucket null.
        if(bucket.compareTo("xxhdpi")==0)
            mResolutionBucket = Buckets.XXHDPI;
        else if(bucket.compareTo("xhdpi")==0)
            mResolutionBucket = Buckets.XHDPI;
        else if(bucket.compareTo("hdpi")==0)
            mResolutionBucket = Buckets.HDPI;
        else if(bucket.compareTo("mdpi")==0)
            mResolutionBucket = Buckets.MDPI;
        else if(bucket.compareTo("XHDPI_TABLET")==0)
            mResolutionBucket = Buckets.XHDPI_TABLET;
        else if(bucket.compareTo("HDPI_TABLET")==0)
            mResolutionBucket = Buckets.HDPI_TABLET;
        else if(bucket.compareTo("ldpi")==0)
            mResolutionBucket = Buckets.LDPI;


    }

    public Buckets getResolutionBucket() {
        return mResolutionBucket;
    }
}
