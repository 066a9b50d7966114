/*
 * Paint whose setAlpha first clamps its argument to 0–255 and, below API 30, writes it directly
 * into the colour's top byte; setTextLocales ignores what it is given. The constructors optionally
 * take Paint flags and a Porter-Duff mode, which is installed as the xfermode.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;

public class AlphaPaint extends Paint {
    public AlphaPaint() {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(int flags, @NonNull PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(@NonNull PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(LocaleList localeList) {

    }

    @Override
    public void setAlpha(int alpha) {
        // Example: alpha 300 clamps to 255; alpha 128 on colour 0x12345678 gives (128 << 24) |
        // 0x345678 = 0x80345678, keeping the RGB bits.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below API 30 the alpha is written straight into the top byte of the colour
            setColor((MathUtils.clamp(alpha, 0, 255) << 24) | (getColor() & 0xffffff));
        } else {
            super.setAlpha(MathUtils.clamp(alpha, 0, 255));
        }
    }
}
