/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.opengl.vbo;

/** Nothing is drawn here, so there are no buffers to manage. */
public class VertexBufferObjectManager {
}
