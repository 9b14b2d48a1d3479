package step;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps copies of the last few states of the signature bitmap, one per finished stroke.
 */
public class StepCache {
    public final int maxSteps;
    public List<Bitmap> stepList = new ArrayList<>();
    public int playingStepIndex = -1;

    public StepCache(int maxSteps) {
        this.maxSteps = maxSteps;
    }

    public void addStep(Bitmap bitmap) {
        stepList.add(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        while (stepList.size() > maxSteps) {
            stepList.remove(0).recycle();
        }
        playingStepIndex = stepList.size() - 1;
    }
}
