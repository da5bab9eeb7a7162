/*
 * Records one drive at a time as JSON lines in a raw file on disk. When that drive ends, the raw
 * file is replaced by a thinned gzip copy in the same directory. Callers pass DriveStateChange
 * values to enqueueState, which keeps only the newest one waiting and starts a single processor
 * thread on first use. That thread handles each state while holding the instance lock. The current
 * drive id, file and writer are shared by handleState, the open, close and compress helpers and
 * clearPendingDrives, and they change only under that lock.
 */
package com.talvario.sdk;

import android.content.Context;

import androidx.compose.foundation.text.modifiers.i_2;

import com.talvario.sdk.types.SimpleLocation;
import com.talvario.sdk.util.FileUtils;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.Sp;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Streams each drive's locations to a raw file named by drive id in the "pending" dir, one JSON
 * object per line. When the drive ends, it writes a thinned gzip copy and deletes the raw file.
 * All file work runs on one background thread, but for a sign-out's clearPendingDrives.
 */
public final class CurrentTripRecorder {

    private final Context context;

    /**
     * Created by the first getInstance call; later calls reuse it whatever Context they pass.
     */
    private static CurrentTripRecorder instance;
    /**
     * Raw file of the open drive; null when no drive is open or when opening failed.
     */
    private File currentDriveFile;
    /**
     * Id of the drive being written, null between drives. Compression names the .gz after it, so
     * it must still hold the old id when the file is closed.
     */
    String currentDriveId;
    private OutputStreamWriter currentDriveWriter;
    /**
     * enqueueState empties it before each add, so usually only the newest unhandled state is
     * waiting.
     */
    private final LinkedBlockingQueue<DriveStateChange> stateQueue =
            new LinkedBlockingQueue<DriveStateChange>();
    /**
     * Assigned only once, in enqueueState, so at most one processor thread is created per
     * instance.
     */
    private Thread processorThread;
    private File pendingDir;

    public void enqueueState(DriveStateChange state) {
        // Waiting states are discarded, so a burst collapses to its last state. For example, three
        // quick calls before the thread wakes leave at most the third waiting.
        int size = stateQueue.size();
        if (size > 0) {
            CLog.w("CurrentTripRecorder", "clearing queue, size=" + size);
            stateQueue.clear();
        }
        stateQueue.add(state);
        // The lock makes the null check and the start atomic, so two first calls cannot start two
        // processors. It is the same instance lock the processor holds while handling a state.
        synchronized (this) {
            if (processorThread == null) {
                CLog.i("CurrentTripRecorder", "Starting StateChangeProcessor");
                processorThread = new Thread(new StateChangeProcessor(), "CurrentTripProcessor");
                processorThread.start();
            }
        }
    }

    public static synchronized CurrentTripRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new CurrentTripRecorder(context);
        }
        return instance;
    }

    /**
     * Runs on the processor thread, under the instance lock that clearPendingDrives takes too. A
     * state for another drive, or arriving with no drive open, closes and compresses the previous
     * file; one with a location then opens a new one.
     */
    private void handleState(DriveStateChange state) {
        // Same drive with a location: falls through and appends that location to the open file.
        if (currentDriveId != null && currentDriveId.equals(state.driveId)) {
            // a state without a location for the current drive ends it
            if (state.location == null) {
                // Closed before the id is cleared, because compression writes <id>.gz using
                // currentDriveId.
                closeCurrentDriveFile();
                i_2.B(new StringBuilder("Closed "), currentDriveId, "CurrentTripRecorder");
                currentDriveId = null;
                return;
            }
        } else {
            // The previous drive, if any, is closed and compressed here while currentDriveId still
            // names it; with no open writer this only logs.
            closeCurrentDriveFile();
            if (state.location == null) {
                currentDriveId = null;
                return;
            }
            // The new id is set before opening, since openCurrentDriveFile builds both file names
            // from it.
            currentDriveId = state.driveId;
            openCurrentDriveFile();
        }
        // One SimpleLocation object per line; if opening failed, the writer is null and writeLine
        // drops the line.
        String json = GsonHelper.getGson().toJson(state.location, SimpleLocation.class);
        writeLine(json);
    }

    private void writeLine(String line) {
        if (currentDriveWriter == null) {
            return;
        }

        try {
            // Flushing after every line keeps the file complete up to the last location if the
            // process dies mid-drive; a failed write is logged and that location is lost.
            currentDriveWriter.write(line + "\n");
            currentDriveWriter.flush();
        } catch (IOException e) {
            CLog.e("CurrentTripRecorder", "writeToCurrentDriveFile", e);
        }
    }

    private void compressCurrentDriveFile() throws IOException {
        CLog.v("CurrentTripRecorder", "compressCurrentDriveFileWithFiltering");
        // HACK: decreases file size by keeping only every n-th line
        int count = 0;
        String line;
        // The first pass only counts lines; the count sizes the stride and marks the last line for
        // the second pass.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(currentDriveFile)))) {
            line = br.readLine();
            while (line != null) {
                count++;
                line = br.readLine();
            }
        }
        final Sp sp = Sp.get();

        // Upper bound on kept points, read from preferences with 250 as the fallback.
        int maxPoints = Sp.getPreferenceAsPositiveInteger(
                sp, 250, "max_view_locations", "250");
        float skip = 1f;
        // Stride between kept lines, 1 meaning every line. For example, 1000 lines with a limit of
        // 250 give 4.0.
        if (count > maxPoints) {
            skip = count * 1f / maxPoints;
        }

        int c = 0;
        // Overwrites any earlier .gz for this id; openCurrentDriveFile has already copied its
        // lines into the raw file.
        File zipped = new File(getPendingDir(), currentDriveId + ".gz");
        try (BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(currentDriveFile)));
             BufferedWriter bw = new BufferedWriter(
                    new OutputStreamWriter(new GZIPOutputStream(new FileOutputStream(zipped))))) {
            line = br.readLine();
            float cc = 0;
            while (line != null) {
                // Keeps the first line, the last line, and line c when it equals floor(cc). cc
                // advances by skip only when a line is written, and skip is at least 1, so
                // floor(cc) always lands past the line just written. With 1000 lines and skip 4.0
                // the kept indices are 0, 4, …, 996 and 999, giving 251 lines. With skip 1.3 they
                // are 0, 1, 2, 3, 5, 6, 7, 9.
                if (c == 0 || c == count - 1 || c == Math.floor(cc)) {
                    bw.write(line + "\n");
                    cc += skip;
                }
                c++;
                line = br.readLine();
            }
        }
        int newcount = c;
        CLog.v("CurrentTripRecorder", "compressCurrentDriveFileWithFiltering before="
                + count + " after=" + newcount + " skip=" + skip);
        // Reached only when both passes succeed; if either throws, the raw file stays and the
        // exception goes to closeCurrentDriveFile.
        currentDriveFile.delete();
    }

    private void closeCurrentDriveFile() {
        CLog.v("CurrentTripRecorder", "closeCurrentDriveFile");
        try {
            // Compression runs only when a writer was open, so closing with no active drive only
            // logs.
            if (currentDriveWriter != null) {
                currentDriveWriter.flush();
                currentDriveWriter.close();
                // The writer is closed first so every buffered line is on disk before the file is
                // read back.
                compressCurrentDriveFile();
            }
        } catch (FileNotFoundException e) {
            CLog.w("CurrentTripRecorder", "closeCurrentDriveFile " + e.getMessage());
        } catch (IOException e) {
            CLog.e("CurrentTripRecorder", "closeCurrentDriveFile writer close", e);
        } finally {
            // Cleared even after a failure, so later writeLine calls stop and the next drive opens
            // a fresh writer.
            currentDriveWriter = null;
            currentDriveFile = null;
        }
    }

    /**
     * Removes the compressed and the raw file for the id. Either may be absent, and nothing is
     * logged when neither existed.
     */
    public void deleteDrive(String driveId) {
        File cacheGz = new File(getPendingDir(), driveId + ".gz");
        boolean deletedZip = cacheGz.delete();
        File cacheRaw = new File(getPendingDir(), driveId);
        boolean deletedRaw = cacheRaw.delete();
        if (deletedZip || deletedRaw) {
            CLog.i("CurrentTripRecorder", "delete driveId=" + driveId
                    + " raw=" + deletedRaw + " gzip=" + deletedZip);
        }
    }

    private CurrentTripRecorder(Context context) {
        // Keeping the application context means the long-lived singleton holds no shorter-lived
        // context.
        this.context = context.getApplicationContext();
    }

    private synchronized File getPendingDir() {
        // lazily create the path only if it is actually needed
        if (pendingDir == null) {
            // Context.getDir creates the directory when absent; mode 0 is MODE_PRIVATE.
            File pdir = context.getDir("pending", 0);
            pendingDir = pdir;
        }
        return pendingDir;
    }

    private void openCurrentDriveFile() {
        CLog.v("CurrentTripRecorder", "openCurrentDriveFile");
        currentDriveFile = new File(getPendingDir(), currentDriveId);
        try {
            // FileOutputStream truncates any raw file left under this id, so its content becomes
            // the copied gzip lines plus new locations.
            currentDriveWriter = new OutputStreamWriter(
                    new BufferedOutputStream(new FileOutputStream(currentDriveFile)));
            // A resumed drive keeps its earlier legs: their locations, in its gzip copy, go first.
            File zipped = new File(getPendingDir(), currentDriveId + ".gz");
            // With no earlier .gz the raw file starts empty. Copied lines sit in the writer's
            // buffers until the first writeLine flush.
            if (zipped.exists()) {
                try (BufferedReader earlier = new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(zipped))))) {
                    for (String line = earlier.readLine(); line != null; line = earlier.readLine()) {
                        currentDriveWriter.write(line + "\n");
                    }
                }
            }
        } catch (IOException e) {
            CLog.e("CurrentTripRecorder", "Could not open current drive file", e);
            // On failure the half-open writer is closed and both fields are nulled, so writeLine
            // does nothing until another drive opens.
            if (currentDriveWriter != null) {
                try {
                    currentDriveWriter.close();
                } catch (IOException closeError) {
                    CLog.w("CurrentTripRecorder", "openCurrentDriveFile close " + closeError.getMessage());
                }
            }
            currentDriveWriter = null;
            currentDriveFile = null;
        }
    }

    /** A sign-out's reset: the open route is closed, queued points dropped, every route file goes. */
    public synchronized void clearPendingDrives() {
        // Holds the same lock as handleState, so it cannot interleave with a state being handled.
        // Emptying the queue first stops already queued states from reopening a file afterwards.
        stateQueue.clear();
        // Closes the writer and writes its .gz before the pending directory goes to
        // FileUtils.cleanDir.
        closeCurrentDriveFile();
        // With the id cleared, the next state with a location starts a new drive file.
        currentDriveId = null;
        FileUtils.cleanDir("CurrentTripRecorder", getPendingDir());
    }

    public class StateChangeProcessor implements Runnable {

        @Override
        public void run() {
            while (true) {
                try {
                    // Blocks until a state arrives. The lock is taken only after take returns, so
                    // enqueueState is not held up while the thread waits.
                    DriveStateChange state = stateQueue.take();
                    synchronized (CurrentTripRecorder.this) {
                        handleState(state);
                    }
                } catch (InterruptedException e) {
                    CLog.w("CurrentTripRecorder", "StateChangeProcessor interrupted");
                    return;
                }
            }
        }

    }

}
