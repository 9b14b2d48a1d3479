/*
 * Runnable that, when run, hands its SignStepSelectView to one of two step handlers chosen by
 * mode: 0 goes to ScanActivityClick's invokeStep, any other value goes to SignResultCallback's
 * runStep.
 */
package com.base.base.other.widget;

public final class SignStepRunnable implements Runnable {
    public final int mode;
    public final SignStepSelectView view;

    public SignStepRunnable(SignStepSelectView signStepSelectView, int mode) {
        this.mode = mode;
        this.view = signStepSelectView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ScanActivityClick.Companion.invokeStep(this.view);
                return;
            default:
                SignResultCallback.Companion.runStep(this.view);
                return;
        }
    }
}
