package com.QuariTro.GoLockertheme;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
