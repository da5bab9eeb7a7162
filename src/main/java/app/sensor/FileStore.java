/*
 * Reads and writes one text file on the IO dispatcher supplied by the config, each call running in
 * its own block. The File is worked out lazily on the first getFile call and then cached, so both
 * blocks share the same file.
 */
package app.sensor;

import android.content.Context;

import com.dratetec.mobilesdk.sensorengine.internal.FileInitializer;
import com.dratetec.mobilesdk.sensorengine.internal.FileReadBlock;
import com.dratetec.mobilesdk.sensorengine.internal.FileWriteBlock;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import util.Helpers;

public final class FileStore implements FileAccess {
    public final Context context;
    public final String name;
    public final Lazy lazyFile;
    public final DispatcherProvider2 config;

    public FileStore(Context context, String name, DispatcherProvider2 config) {
        this.context = context;
        this.name = name;
        this.config = config;
        // Kotlin's default lazy is synchronized, so concurrent first calls still resolve a single
        // File.
        Lazy fileLazy = kotlin.LazyKt.lazy(new FileInitializer(this));
        this.lazyFile = fileLazy;
    }

    @Override
    public Object readText(Continuation continuation) {
        // withContext moves the read onto the IO dispatcher so the caller's thread is not blocked;
        // it suspends until the block returns.
        return Helpers.withContext(this.config.io(), new FileReadBlock(this, null), continuation);
    }

    @Override
    public Object writeText(String content, Continuation continuation) {
        // The content is handed to the block, and the write runs on the IO dispatcher as the read
        // does.
        return Helpers.withContext(this.config.io(), new FileWriteBlock(this, content, null), continuation);
    }

    @Override
    public File getFile() {
        Object value = this.lazyFile.getValue();
        // Lazy holds an untyped value, so it is checked for null before the cast to File.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (File) value;
    }
}
