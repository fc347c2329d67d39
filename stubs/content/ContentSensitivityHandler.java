// Stand-in for Flutter's sensitive-content plugin type as its channel sees it; app.platform.TaskHolder plays that role.
package content;

public interface ContentSensitivityHandler {
    int getContentSensitivity();

    void setContentSensitivity(int contentSensitivity);
}
