// Stand-in for CameraX's rotation listener owner (not served): the use case whose target rotation follows the display.
package controls;

import usecase.CaptureUseCase;

public final class Controller {
    public CaptureUseCase useCase;
}
