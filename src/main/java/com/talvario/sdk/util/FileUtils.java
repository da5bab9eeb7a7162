package com.talvario.sdk.util;

import com.talvario.sdk.CLog;
import com.talvario.sdk.types.CompressionType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/** File helpers for stored trip files. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The whole file as UTF-8 text, unpacked as the compression says; null for an empty file. */
    public static String readFileToString(String tag, File dir, String name, CompressionType compression) throws IOException {
        File file = new File(dir, name);
        try (InputStream raw = new FileInputStream(file);
             InputStream in = compression == CompressionType.GZIP ? new GZIPInputStream(raw) : raw) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            CLog.v(tag, "read " + file.getName() + " " + out.size() + " bytes");
            return out.size() == 0 ? null : out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Deletes the files in the directory, keeping the directory. */
    public static void cleanDir(String tag, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && !file.delete()) {
                CLog.w(tag, "cleanDir: could not delete " + file.getName());
            }
        }
    }
}
