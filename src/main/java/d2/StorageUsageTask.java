/*
 * Measures shared storage on a background thread and returns used and total bytes to the callback
 * through onPostExecute.
 */
package d2;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;

/** Reports the used and total space of the device's shared storage in bytes. */
public class StorageUsageTask extends AsyncTask<Void, Void, long[]> {

    public interface StorageUsageCallback {
        void onUpdate(long usedStorageInBytes, long totalStorageInBytes);
    }

    private final StorageUsageCallback callback;

    public StorageUsageTask(StorageUsageCallback callback) {
        this.callback = callback;
    }

    @Override
    protected long[] doInBackground(Void... voids) {
        File storage = Environment.getExternalStorageDirectory();
        long total = storage.getTotalSpace();
        // Used is total minus free space, so 64000 total and 24000 free give 40000 used.
        return new long[]{total - storage.getFreeSpace(), total};
    }

    @Override
    protected void onPostExecute(long[] usage) {
        callback.onUpdate(usage[0], usage[1]);
    }
}
