package com.file.recovery.util;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The files a scan found in folders of one name.
 */
public class ScanGroup implements Serializable {
    private final String name;
    private final ArrayList<File> files;

    public ScanGroup(String name, ArrayList<File> files) {
        this.name = name;
        this.files = files;
    }

    public String getName() {
        return name;
    }

    public ArrayList<File> getFiles() {
        return files;
    }
}
