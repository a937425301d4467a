package com.file.recovery.listener;

/**
 * Told of each file a scan finds, on the scan's worker, and once when the scan completes.
 */
public interface ScanListener {
    void onScanComplete();

    void onFileFound(String file);
}
