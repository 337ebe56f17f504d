package com.zennolor.amat_lite;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
