package com.file.recovery.callback;

/**
 * Marks the app's screens; no member is called through it.
 */
public interface MainTabListener {
}
