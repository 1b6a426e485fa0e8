/*
 * Returns a blurred, downscaled copy of a bitmap using the RenderScript blur intrinsic. The source
 * is shrunk to 30% per side, blurred at radius 25 (the top of the intrinsic's accepted range) and
 * returned at that reduced size, or null when scaling rounds a side to zero.
 */
package me.dorvira.dorvira.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBuilder {
    private static final float BITMAP_SCALE = 0.3f;
    private static final float BLUR_RADIUS = 25f;

    public static Bitmap blur(Context context, Bitmap source) {
        // A 1080x1920 source becomes 324x576; a 1x1 source rounds to 0x0 and gets null.
        int width = Math.round(source.getWidth() * BITMAP_SCALE);
        int height = Math.round(source.getHeight() * BITMAP_SCALE);
        if (width > 0 && height > 0) {
            Bitmap inputBitmap = Bitmap.createScaledBitmap(source, width,
                    height, false);
            // The output starts as a copy of the scaled input so both allocations share size and
            // pixel format.
            Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

            RenderScript rs = RenderScript.create(context);

            ScriptIntrinsicBlur mTheIntrinsic = ScriptIntrinsicBlur.create(rs,
                    Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
            mTheIntrinsic.setRadius(BLUR_RADIUS);
            mTheIntrinsic.setInput(tmpIn);
            mTheIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(outputBitmap);
            // The blurred pixels are already in outputBitmap after copyTo, so every RenderScript
            // object can be destroyed before returning.
            rs.destroy();
            mTheIntrinsic.destroy();
            tmpIn.destroy();
            tmpOut.destroy();
            return outputBitmap;
        } else {
            return null;
        }

    }
}
