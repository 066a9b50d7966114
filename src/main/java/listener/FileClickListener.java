/*
 * A single-method callback, so a lambda can supply it.
 */
package listener;

import java.io.File;

/**
 * Told when a saved file in a grid is tapped: its position in the list and the file itself.
 */
public interface FileClickListener {
    void onFileClick(int position, File file);
}
