package com.obdarel.lwp.funnyfarmfree;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
