/*
 * AdManager calls this once per gated step, either when the ad closes or at once.
 */
package com.file.recovery.util;

/**
 * Told when a gated step may go on: true after a shown ad closed, false when none was shown.
 */
public interface ActionCallback {
    void onAction(boolean success);
}
