package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;

/**
 * A folder of protobuf messages kept by key, one file per key ("key.pb"). Reads and writes run on
 * the store's executor, one at a time. A write goes to a temporary file that then takes the
 * place of the entry's file, so a read sees the old message or the new one, never part of one.
 */
public final class ProtoStore {
    private static final String SUFFIX = ".pb";

    private final File folder;
    private final Executor executor;

    public ProtoStore(File folder, Executor executor) {
        this.folder = folder;
        this.executor = executor;
    }

    /** Every entry of the store, key to message bytes, as one snapshot. */
    public ClosingFuture<ImmutableMap<String, ByteString>> read() {
        return ClosingFuture.submit(closer -> readAll(), executor);
    }

    /** Keeps message under key, in place of what the key held. */
    public ListenableFuture<Void> write(String key, MessageLite message) {
        byte[] bytes = message.toByteArray();
        return Futures.submit(() -> {
            writeEntry(key, bytes);
            return null;
        }, executor);
    }

    /** Removes every entry. */
    public ListenableFuture<Void> clear() {
        return Futures.submit(() -> {
            clearAll();
            return null;
        }, executor);
    }

    private synchronized ImmutableMap<String, ByteString> readAll() throws IOException {
        ImmutableMap.Builder<String, ByteString> entries = ImmutableMap.builder();
        File[] files = folder.listFiles((dir, name) -> name.endsWith(SUFFIX));
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                entries.put(name.substring(0, name.length() - SUFFIX.length()),
                        ByteString.copyFrom(Files.readAllBytes(file.toPath())));
            }
        }
        return entries.buildOrThrow();
    }

    private synchronized void writeEntry(String key, byte[] bytes) throws IOException {
        // A key names a file in the folder, so it may not reach outside it.
        if (key.isEmpty() || key.startsWith(".") || key.indexOf('/') >= 0 || key.indexOf(File.separatorChar) >= 0) {
            throw new IllegalArgumentException("Not a store key: " + key);
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File temp = new File(folder, key + SUFFIX + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(bytes);
            out.getFD().sync();
        }
        if (!temp.renameTo(new File(folder, key + SUFFIX))) {
            temp.delete();
            throw new IOException("Cannot store " + key);
        }
    }

    private synchronized void clearAll() throws IOException {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(SUFFIX));
        if (files != null) {
            for (File file : files) {
                if (!file.delete() && file.exists()) {
                    throw new IOException("Cannot delete " + file);
                }
            }
        }
    }
}
