// Stand-in for the GPU layer operation: only its class is handed to GlOperator.
package ly.img.android.sdk.operator.preview;

public class GlLayerOperation {
}
