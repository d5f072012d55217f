// Stand-in for LWJGL's GL11, which needs a native OpenGL context: it keeps the matrix stack with
// its scale and nothing else. A pop with nothing pushed fails.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;

public final class GL11 {
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;

    private static final Deque<Float> STACK = new ArrayDeque<Float>();
    private static float scale = 1.0F;

    public static void glPushMatrix() {
        STACK.push(scale);
    }

    public static void glPopMatrix() {
        scale = STACK.pop();
    }

    public static void glScalef(float x, float y, float z) {
        scale *= x;
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glBlendFunc(int source, int destination) {
    }

    public static float scale() {
        return scale;
    }

    public static int depth() {
        return STACK.size();
    }
}
