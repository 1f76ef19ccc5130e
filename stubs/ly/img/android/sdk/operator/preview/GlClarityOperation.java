// Stand-in for the GPU clarity operation: only its class is handed to GlOperator.
package ly.img.android.sdk.operator.preview;

public class GlClarityOperation {
}
