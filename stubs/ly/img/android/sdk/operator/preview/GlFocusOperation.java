// Stand-in for the GPU focus operation: only its class is handed to GlOperator.
package ly.img.android.sdk.operator.preview;

public class GlFocusOperation {
}
