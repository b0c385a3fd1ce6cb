package com.melretec.utils;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host's config: what the game set for each key. */
public class MelretecSdkConfig {
    private static final MelretecSdkConfig instance = new MelretecSdkConfig();
    private final Map<String, String> config = new HashMap<>();

    public static MelretecSdkConfig getInstance() { return instance; }
    public String getConfig(String key) { return config.get(key); }
    public void setConfig(String key, String value) { config.put(key, value); }
}
