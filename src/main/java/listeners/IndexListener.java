/*
 * Callback interface that receives a single int index through onIndex.
 */
package listeners;

public interface IndexListener {
    void onIndex(int index);
}
