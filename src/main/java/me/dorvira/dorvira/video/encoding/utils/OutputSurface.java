package me.dorvira.dorvira.video.encoding.utils;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

/**
 * The surface a video decoder renders into. Each decoded frame lands in a GL texture of the EGL
 * context that is current when this is created (the encoder's), and drawImage() draws it over the
 * frame being composed. The decoder must be configured with getSurface().
 */
public class OutputSurface implements SurfaceTexture.OnFrameAvailableListener {

    /**
     * How long awaitNewImage waits for a rendered frame before giving up.
     */
    private static final long FRAME_TIMEOUT_MS = 2500;

    private static final String FRAGMENT_SHADER_EXTERNAL =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n";

    private SurfaceTexture surfaceTexture;
    private Surface surface;

    private int program;
    private int textureId;
    private final float[] textureMatrix = new float[16];

    private final Object frameSyncObject = new Object();
    private boolean frameAvailable;

    public OutputSurface() {
        program = Utils.createProgram(Utils.VERTEX_SHADER, FRAGMENT_SHADER_EXTERNAL);

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        Utils.checkGlError("external texture");

        surfaceTexture = new SurfaceTexture(textureId);
        // The callback comes on the main looper (the encoding thread has none), which is
        // therefore free to deliver it while awaitNewImage waits.
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
    }

    public Surface getSurface() {
        return surface;
    }

    /**
     * Waits for the frame the decoder has just rendered and latches it into the texture. Throws
     * if none arrives within the timeout.
     */
    public void awaitNewImage() {
        synchronized (frameSyncObject) {
            long deadline = System.currentTimeMillis() + FRAME_TIMEOUT_MS;
            while (!frameAvailable) {
                long wait = deadline - System.currentTimeMillis();
                if (wait <= 0) {
                    throw new RuntimeException("No decoded frame within " + FRAME_TIMEOUT_MS + " ms");
                }
                try {
                    frameSyncObject.wait(wait);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            frameAvailable = false;
        }
        surfaceTexture.updateTexImage();
    }

    /**
     * Draws the latest frame over the whole output frame. It is blended as a screen: black parts
     * of the video leave what is already drawn, light parts brighten it.
     */
    public void drawImage() {
        surfaceTexture.getTransformMatrix(textureMatrix);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_COLOR);
        Utils.drawRectangle(program, -1f, -1f, 1f, 1f, textureMatrix);
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        synchronized (frameSyncObject) {
            frameAvailable = true;
            frameSyncObject.notifyAll();
        }
    }

    public void release() {
        surface.release();
        surfaceTexture.release();
        GLES20.glDeleteProgram(program);
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
    }
}
