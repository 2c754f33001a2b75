package com.fenrezo.carlsberghk7s;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
