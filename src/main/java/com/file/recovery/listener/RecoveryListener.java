/*
 * RecoveryAdapter calls this after each tap has updated the selection.
 */
package com.file.recovery.listener;

/**
 * Told each time the selection of files to recover changes.
 */
public interface RecoveryListener {
    void onSelectionChanged();
}
