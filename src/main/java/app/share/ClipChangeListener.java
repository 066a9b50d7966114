package app.share;

import android.content.ClipboardManager;

/** Listener for changes to the clipboard's primary clip. */
public interface ClipChangeListener extends ClipboardManager.OnPrimaryClipChangedListener {
}
