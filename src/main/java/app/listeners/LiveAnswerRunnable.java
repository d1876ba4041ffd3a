/*
 * Runnable for the live player activity that, by mode, either opens answering by setting
 * answerAllowed (mode 0) or submits the activity's selected option for the current question of its
 * test through the answer repository (any other mode).
 */
package app.listeners;

import com.tornevo.core.activity.LivePlayer1Activity;

public final class LiveAnswerRunnable implements Runnable {
    public final int mode;
    public final LivePlayer1Activity activity;

    public LiveAnswerRunnable(LivePlayer1Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.activity.answerAllowed = true;
                break;
            default:
                LivePlayer1Activity livePlayer1Activity = this.activity;
                livePlayer1Activity.answerRepository.submitAnswer(
                        livePlayer1Activity.selectedOptionId,
                        livePlayer1Activity.testId,
                        livePlayer1Activity.currentQuestion.getId()
                );
                break;
        }
    }
}
