package com.lanbefen.sevensevenmart;

public final class BuildConfig {
}
