package me.dorvira.dorvira.video.encoding.utils;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws the share video's still images with OpenGL ES 2 into the current EGL surface, which is
 * the video encoder's input. setupImageforOverlay uploads the images as textures: the first is the
 * background, the second (when given) the foreground. Each image keeps its aspect ratio and is
 * centred in the frame. Everything here must run on the thread whose EGL context is current.
 */
public class Utils {

    static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "    gl_Position = aPosition;\n" +
            "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
            "}\n";

    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform sampler2D sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n";

    /**
     * Bitmap rows start at the top while texture coordinates start at the bottom, so the image
     * is sampled with t flipped.
     */
    private static final float[] BITMAP_TEXTURE_MATRIX = {
            1, 0, 0, 0,
            0, -1, 0, 0,
            0, 0, 1, 0,
            0, 1, 0, 1
    };

    /**
     * Share of the frame width the corner image takes, and its margin from the edges.
     */
    private static final float CORNER_IMAGE_WIDTH = 0.25f;
    private static final float CORNER_MARGIN = 0.04f;

    private static int program;
    private static int[] textures = new int[0];
    private static int[] imageWidths = new int[0];
    private static int[] imageHeights = new int[0];
    private static int frameWidth, frameHeight;

    public static void setupImageforOverlay(Bitmap[] images, int width, int height) {
        frameWidth = width;
        frameHeight = height;
        program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER_2D);

        textures = new int[images.length];
        imageWidths = new int[images.length];
        imageHeights = new int[images.length];
        GLES20.glGenTextures(images.length, textures, 0);
        for (int i = 0; i < images.length; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, images[i], 0);
            imageWidths[i] = images[i].getWidth();
            imageHeights[i] = images[i].getHeight();
            checkGlError("texImage2D");
        }
    }

    /**
     * Starts a frame: clears it to black and draws the background image.
     */
    public static void drawBackground() {
        GLES20.glViewport(0, 0, frameWidth, frameHeight);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDisable(GLES20.GL_BLEND);
        drawCentred(0);
    }

    /**
     * Draws the foreground image over the frame, letting through where it is transparent.
     */
    public static void drawForeground() {
        if (textures.length > 1) {
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            drawCentred(1);
            GLES20.glDisable(GLES20.GL_BLEND);
        }
    }

    /**
     * Draws the last image small in the bottom right corner of the frame.
     */
    public static void drawImageAtRightBottomCorner() {
        int index = textures.length - 1;
        float width = 2 * CORNER_IMAGE_WIDTH;
        float height = width * imageHeights[index] / imageWidths[index] * frameWidth / frameHeight;
        float right = 1 - 2 * CORNER_MARGIN;
        float bottom = -1 + 2 * CORNER_MARGIN;
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        drawQuad(textures[index], right - width, bottom, right, bottom + height);
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    private static void drawCentred(int index) {
        // Largest size with the image's aspect ratio that fits the frame, in clip space (-1..1).
        float scale = Math.min((float) frameWidth / imageWidths[index], (float) frameHeight / imageHeights[index]);
        float halfWidth = imageWidths[index] * scale / frameWidth;
        float halfHeight = imageHeights[index] * scale / frameHeight;
        drawQuad(textures[index], -halfWidth, -halfHeight, halfWidth, halfHeight);
    }

    private static void drawQuad(int texture, float left, float bottom, float right, float top) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        drawRectangle(program, left, bottom, right, top, BITMAP_TEXTURE_MATRIX);
    }

    /**
     * Draws a rectangle given in clip space with the program's bound texture; the texture
     * coordinates (0..1, origin bottom left) pass through textureMatrix. Used for the still images
     * here and for the decoded video frames in OutputSurface.
     */
    static void drawRectangle(int program, float left, float bottom, float right, float top, float[] textureMatrix) {
        float[] rectangle = {
                // x, y, s, t as a triangle strip: bottom left, bottom right, top left, top right
                left, bottom, 0f, 0f,
                right, bottom, 1f, 0f,
                left, top, 0f, 1f,
                right, top, 1f, 1f
        };
        FloatBuffer vertices = ByteBuffer.allocateDirect(rectangle.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertices.put(rectangle);

        int positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        int textureCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        int textureMatrixHandle = GLES20.glGetUniformLocation(program, "uTexMatrix");

        vertices.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(positionHandle);
        vertices.position(2);
        GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        GLES20.glUniformMatrix4fv(textureMatrixHandle, 1, false, textureMatrix, 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        checkGlError("glDrawArrays");

        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
    }

    static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException("Cannot link program: " + log);
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("Cannot compile shader " + type + ": " + log);
        }
        return shader;
    }

    static void checkGlError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(operation + ": GL error 0x" + Integer.toHexString(error));
        }
    }
}
