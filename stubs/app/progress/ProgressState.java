// Stands in for a progress state: finished, and refreshed when it changes (the refreshes are counted).
package app.progress;

public class ProgressState {
    public boolean finished;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
