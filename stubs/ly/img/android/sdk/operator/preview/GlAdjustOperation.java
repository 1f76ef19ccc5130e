// Stand-in for the GPU adjust operation: only its class is handed to GlOperator.
package ly.img.android.sdk.operator.preview;

public class GlAdjustOperation {
}
