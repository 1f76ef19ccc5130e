// Stand-in for the GPU frame buffer texture: a bitmap of its size holds what the GPU would draw.
package ly.img.android.opengl.textures;

import android.graphics.Bitmap;

public class GlFrameBufferTexture {
    private final Bitmap bitmap;

    public GlFrameBufferTexture(int width, int height) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public Bitmap copyToBitmap(int x, int y, int width, int height) {
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }
}
