/*
 * Callback for reporting progress values and then a final finish signal.
 */
package uz.salesdoctor.customview;

public interface OnProgressTrackListener {
    void onProgressUpdate(int progress);

    void onProgressFinish();
}
