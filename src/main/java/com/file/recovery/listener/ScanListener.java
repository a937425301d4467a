/*
 * A scan reports each found path here, then its end.
 */
package com.file.recovery.listener;

/**
 * Told on the main thread of each file a scan finds, and once when the scan completes.
 */
public interface ScanListener {
    void onScanComplete();

    void onFileFound(String file);
}
