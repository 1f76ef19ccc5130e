// Stand-in for the picture layer's settings, which PictureGlLayer only takes.
package ly.img.android.sdk.models.state.layer;

public class PictureLayerSettings {
}
