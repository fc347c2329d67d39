// Stands in for CameraX's ImageAnalysisNonBlockingAnalyzer: the frame posted for analysis and the one cached meanwhile; analyze hands a frame to the analyzer and closes it.
package app.tasks2;

import java.util.function.Consumer;

public class FrameAnalyzer {
    public final Object lock = new Object();
    public Resource postedFrame;
    public Resource cachedFrame;
    public final Consumer<Resource> analyzer;

    public FrameAnalyzer(Consumer<Resource> analyzer) {
        this.analyzer = analyzer;
    }

    public void analyze(Resource frame) {
        analyzer.accept(frame);
        frame.close();
    }
}
