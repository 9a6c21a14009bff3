/*
 * Mutable holder for an image matrix crossing the native boundary: dimensions, raw bytes and a
 * type code.
 */
package com.google.android.apps.diagnosticstool.common.imageanalysis.jni;

public final class OpenCvMat {

    public int rows;
    public int cols;
    public byte[] data;
    public int type;

    public OpenCvMat(int rows, int cols, byte[] data, int type) {
        this.rows = rows;
        this.cols = cols;
        this.data = data;
        this.type = type;
    }

}
