package com.synofen.CalcMaster;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
