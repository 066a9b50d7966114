/*
 * Parses /proc/meminfo on a background thread, then delivers used and total RAM to the callback on
 * the main thread through onPostExecute.
 */
package d2;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** Reads the device's used and total RAM from /proc/meminfo and reports them in bytes. */
public class MemoryUsageTask extends AsyncTask<Void, Void, long[]> {

    public interface MemoryUsageCallback {
        void onUpdate(long usedRAMInBytes, long totalRAMInBytes);
    }

    private final MemoryUsageCallback callback;

    public MemoryUsageTask(MemoryUsageCallback callback) {
        this.callback = callback;
    }

    @Override
    protected long[] doInBackground(Void... voids) {
        long total = 0;
        long available = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines read "MemTotal:  16318412 kB".
                String[] parts = line.split("\\s+");
                if (parts[0].equals("MemTotal:")) {
                    // The file gives values in kB, so 16318412 kB becomes 16710053888 bytes.
                    total = Long.parseLong(parts[1]) * 1024;
                } else if (parts[0].equals("MemAvailable:")) {
                    available = Long.parseLong(parts[1]) * 1024;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Used is total minus MemAvailable. If the file cannot be read, both values stay 0 and 0,
        // 0 is reported. Without a MemAvailable line, used equals total.
        return new long[]{total - available, total};
    }

    @Override
    protected void onPostExecute(long[] usage) {
        callback.onUpdate(usage[0], usage[1]);
    }
}
